package com.ellavio.mstock.nav_drawer.about.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.ellavio.mstock.R;
import com.ellavio.mstock.base.activity.BaseScannerActivity;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.main.activity.MainActivity;
import com.ellavio.mstock.utils.Helper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;

@AndroidEntryPoint
public class AboutFragment extends Hilt_AboutFragment {

    @BindView(R.id.txt_about_appdesc)
    TextView txtAppDesc;

    @BindView(R.id.btn_about_contact)
    Button btnContact;

    @BindView(R.id.btn_about_fb)
    View btnFb;

    @BindView(R.id.btn_about_twt)
    View btnTwitter;

    @BindView(R.id.btn_about_lnkin)
    View btnLinkedin;

    @BindView(R.id.txt_about_copyright)
    TextView txtCopyright;

    @BindView(R.id.txt_update_message)
    TextView txtUpdateMessage;

    @BindView(R.id.txt_update_button)
    TextView txtUpdateButton;

    /**
     * Set in onAttach only when the host is a MainActivity; it stays null otherwise, and openLink
     * then skips clearing the back stack.
     */
    private MainActivity mainActivity;
    private AppUpdateManager updateManager;
    private Long updateCheckCount=0L;
    private Boolean updateAvailable=false;

    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        return fragment;
    }

    @Override
    protected String getTransactionTag() {
        return getString(R.string.frag_about_us_frmtr_tag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mainActivity = (MainActivity) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View parentView = inflater.inflate(R.layout.fragment_about, container, false);
        // The update manager is created and checked here, so each call of onCreateView repeats the check.
        updateManager= AppUpdateManagerFactory.create(requireActivity());
        // The success listener writes to txtUpdateMessage and txtUpdateButton, so it relies on the
        // bind on the next line having run before it fires.
        this.checkForUpdate();
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtCopyright.setText(String.format(getString(R.string.string_copy_rights),
                String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        txtAppDesc.setText(Helper.getAppVersion(getActivity()));

        // Each button gets its own listener holding its resource string; every click goes through
        // openLink.
        btnContact.setOnClickListener(createLinkListener(getString(R.string.string_contact_email)));
        btnFb.setOnClickListener(createLinkListener(getString(R.string.string_link_fb)));
        btnTwitter.setOnClickListener(createLinkListener(getString(R.string.string_link_twt)));
        btnLinkedin.setOnClickListener(createLinkListener(getString(R.string.string_link_lnkin)));
        // The update button only becomes visible after handleUpdateInfo sees an available update,
        // but its listener is attached regardless.
        txtUpdateButton.setOnClickListener(this::onUpdateClicked);
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.ABOUT_US;
    }

    /*
     -----------------Created Private Methods for various use -------------------
     */

    private void checkForUpdate() {
        // Only success is handled; a failed query leaves the update message and button as the
        // layout defines them.
        updateManager.getAppUpdateInfo().addOnSuccessListener(this::handleUpdateInfo);
    }

    private View.OnClickListener createLinkListener(final String link) {
        return (view) -> openLink(link,view);
    }

    /**
     * Sets updateAvailable and shows the button; any other availability value leaves the views
     * unchanged.
     */
    private void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        // 2: update available
        if (appUpdateInfo.updateAvailability() == 2) {
            updateAvailable=true;
            txtUpdateMessage.setText("Update is available");
            txtUpdateButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the link with getContext(), which returns the Hilt wrapper while the fragment is
     * attached.
     */
    private void openLink(String link, View v) {
        Helper.openUrl(getContext(),link);
        if (mainActivity != null) {
            mainActivity.clearBackStack(); //When external link opened it clear backstack
        }
    }

    /**
     * Assumes getActivity() returns a BaseScannerActivity; otherwise the cast throws ClassCastException on
     * click.
     */
    private void onUpdateClicked(View v) {
        ((BaseScannerActivity)getActivity()).checkForAppUpdate();
    }
}
