/*
 * Fragment that shows one message string in a TextView. newInstance stores the title and message
 * both in fields and in the arguments bundle. onViewCreated reloads them from the arguments before
 * filling the view, so the text survives the fragment being recreated.
 */
package com.ellavio.mstock.nav_drawer.blank.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.utils.Helper;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows a single message. The text comes from newInstance and is kept in the arguments.
 */
@AndroidEntryPoint
public class BlankFragment extends Hilt_BlankFragment {

    /**
     * newInstance and onViewCreated share these keys; changing one side alone leaves the text
     * unset.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    String title;
    String messageText;

    @BindView(R.id.message)
    TextView message;

    /**
     * Both values are held in plain fields and in the arguments. title is stored but not read here.
     */
    public static BlankFragment newInstance(String title, String message) {
        BlankFragment fragment = new BlankFragment();
        fragment.title = title;
        fragment.messageText = message;
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Arguments take priority over the fields. After recreation the fields are null and only
        // the bundle still holds the values; when there are no arguments, the fields keep what
        // newInstance put there.
        if (args != null) {
            title = args.getString(ARG_TITLE);
            messageText = args.getString(ARG_MESSAGE);
        }
        // When Helper.isNotBlank rejects the text, the TextView keeps whatever the layout gave it.
        if (Helper.isNotBlank(messageText)) {
            message.setText(messageText);
        }
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.BLANK;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_blank, container, false);
        // Fills the message field; onViewCreated runs after this method returns, so the field is
        // already set when it is written.
        ButterKnife.bind(this, rootView);

        return rootView;
    }


}
