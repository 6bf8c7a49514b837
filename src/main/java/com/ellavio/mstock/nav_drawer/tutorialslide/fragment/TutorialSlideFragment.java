/*
 * Shows one tutorial image with a close control that is either placed on a three-by-three grid or
 * hidden. newInstance stores the image resource and the position both in fields and in the
 * arguments bundle, and onCreateView inflates and binds the views. onViewCreated then reloads both
 * values from the arguments, sets the image, and adds RelativeLayout rules that place the close
 * control. Clicking the control acts as a back press on the host activity.
 */
package com.ellavio.mstock.nav_drawer.tutorialslide.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TutorialSlideFragment extends Hilt_TutorialSlideFragment {

    private static final String ARG_IMAGE_RES_ID = "image_res_id";
    private static final String ARG_CLOSE_BUTTON_POSITION = "close_button_position";

    private CloseButtonPosition closeButtonPosition;
    private int imageResId;

    @BindView(R.id.btn_action)
    View btn_action;
    @BindView(R.id.img)
    ImageView img;

    /**
     * position must not be null, because the switches in onViewCreated throw NullPointerException on a null
     * enum.
     */
    public static TutorialSlideFragment newInstance(int imageResId, CloseButtonPosition position) {
        TutorialSlideFragment fragment = new TutorialSlideFragment();
        fragment.imageResId = imageResId;
        fragment.closeButtonPosition = position;
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE_RES_ID, imageResId);
        args.putSerializable(ARG_CLOSE_BUTTON_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshActionbar();
        // Arguments survive the system recreating the fragment, while the fields set in
        // newInstance do not, so the bundle is the source read here; with no arguments, the fields
        // keep their values.
        Bundle args = getArguments();
        if (args != null) {
            imageResId = args.getInt(ARG_IMAGE_RES_ID);
            closeButtonPosition = (CloseButtonPosition) args.getSerializable(ARG_CLOSE_BUTTON_POSITION);
        }

        img.setImageDrawable(ContextCompat.getDrawable(getContext(),imageResId));
        btn_action.setVisibility(View.VISIBLE);
        // The cast requires the button's parent in fragment_tutorial_slide to be a RelativeLayout;
        // any other params type throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btn_action.getLayoutParams();
        // The first switch picks the horizontal rule from the column; NONE reaches the default and
        // hides the button.
        switch (closeButtonPosition) {
            case TOP_LEFT:
            case MIDDLE_LEFT:
            case BOTTOM_LEFT:
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case TOP_CENTER:
            case MIDDLE_CENTER:
            case BOTTOM_CENTER:
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case TOP_RIGHT:
            case MIDDLE_RIGHT:
            case BOTTOM_RIGHT:
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            default:
                btn_action.setVisibility(View.GONE);
                break;
        }
        // The second switch adds the vertical rule from the row, so BOTTOM_RIGHT ends with
        // ALIGN_PARENT_RIGHT plus ALIGN_PARENT_BOTTOM. NONE matches no case here and adds nothing.
        switch (closeButtonPosition) {
            case TOP_LEFT:
            case TOP_CENTER:
            case TOP_RIGHT:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case BOTTOM_LEFT:
            case BOTTOM_CENTER:
            case BOTTOM_RIGHT:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case MIDDLE_LEFT:
            case MIDDLE_CENTER:
            case MIDDLE_RIGHT:
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                break;
        }

        btn_action.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        // Closing goes through the activity's back handling rather than removing this fragment
        // directly.
        getActivity().onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tutorial_slide, container, false);
        // img and btn_action stay null until this binds them from v, and onViewCreated reads both.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.TUTORIAL_SLIDE;
    }

    /**
     * Each name is row then column, and each part maps to one rule in the two switches of
     * onViewCreated; NONE hides the close control.
     */
    public enum CloseButtonPosition {
        TOP_LEFT, TOP_CENTER, TOP_RIGHT,
        MIDDLE_LEFT, MIDDLE_CENTER, MIDDLE_RIGHT,
        BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT,
        NONE
    }
}
