/*
 * Settings screen that shows and edits the sound, vibration, app-tracing and alphanumeric-keyboard
 * flags and offers rows that lead to other screens. A SettingsPresenter built in onCreate drives
 * the fragment through the SettingsView methods: onViewCreated and onViewReady call into it, and
 * it calls back to wire listeners, fill the views from config, or navigate. Checkbox changes flow
 * through onCheckedChanged to the presenter and to analytics; the setter methods write the flag to
 * config as 1 or 0, persist it and log the change. Navigation goes to the host context, which must
 * implement OnFragmentInteractionListener. Storage permission requests use request code 101, and
 * their results are passed back to the presenter.
 */
package com.ellavio.mstock.nav_drawer.settings.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.nav_drawer.settings.model.Language;
import com.ellavio.mstock.nav_drawer.settings.presenter.SettingsPresenter;
import com.ellavio.mstock.nav_drawer.settings.view.SettingsView;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.enums.ScreenTimeOutValues;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SettingsFragment extends Hilt_SettingsFragment implements SettingsView, CompoundButton.OnCheckedChangeListener {
    /**
     * isPermissionGranted is true only when both are granted, and requestPermission always asks
     * for both together.
     */
    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @BindView(R.id.tv_config)
    View tvConfig;
    @BindView(R.id.section_language_settings)
    View sectionLanguageSettings;
    @BindView(R.id.txt_selected_lang)
    TextView txtSelectedLang;
    @BindView(R.id.txt_selected_dim_time)
    TextView txtSelectedDimTime;
    @BindView(R.id.section_dim_display)
    View sectionDimDisplay;
    @BindView(R.id.section_alpha_num_keyboard)
    View sectionAlphaNumKeyboard;
    @BindView(R.id.cbAlphaNumKeyboard)
    CheckBox cbAlphaNumKeyboard;
    @BindView(R.id.cbSound)
    CheckBox cbSound;
    @BindView(R.id.cbVibrate)
    CheckBox cbVibrate;
    @BindView(R.id.cb_app_tracing)
    CheckBox cbAppTracing;
    @BindView(R.id.layout_tracing)
    LinearLayout layoutTracing;
    @BindView(R.id.layout_sound)
    LinearLayout layoutSound;
    @BindView(R.id.layout_vibrate)
    LinearLayout layoutVibrate;
    /**
     * Set in onAttach and cleared in onDetach; the navigation methods dereference it without a
     * check, so they must only run while attached.
     */
    private OnFragmentInteractionListener listener;
    /**
     * Built in onCreate, so any path that calls the presenter must run after onCreate.
     */
    private SettingsPresenter presenter;

    /**
     * Attached to tvConfig in showResetConfirmation; the three row handlers below each forward one
     * click to one presenter call.
     */
    private void onConfigClicked(View v) {
        presenter.onAboutClicked();
    }

    private void onLanguageClicked(View v) {
        presenter.onTermsClicked();
    }

    private void onDimDisplayClicked(View v) {
        presenter.onHelpClicked();
    }

    /**
     * Lets a tap anywhere on the row flip the box; setChecked fires onCheckedChanged whenever the
     * state changes, so a row tap takes the same path as tapping the checkbox itself.
     */
    private void toggleSound(View v) {
        cbSound.setChecked(!cbSound.isChecked());
    }

    private void toggleVibrate(View v) {
        cbVibrate.setChecked(!cbVibrate.isChecked());
    }

    private void toggleAppTracing(View v) {
        cbAppTracing.setChecked(!cbAppTracing.isChecked());
    }

    /**
     * Positive button of the tracing dialog: tracing is stored as on (1) and started only here,
     * after the user agrees.
     */
    private void onTracingConfirmed(DialogInterface dialog, int which) {
        config.setAppTracing(1);
        persistConfig();
        eventLogUtils.startTracing();
        eventLogUtils.logSettingChange("AppTracing", true);
    }

    /**
     * Declining only unchecks the box through openProfile, which keeps onCheckedChanged from
     * firing, so the stored tracing flag stays as it was.
     */
    private void onTracingDeclined(DialogInterface dialog, int which) {
        openProfile();
    }

    /**
     * Reissues the same permissions with the same request code, so the outcome comes back through
     * onRequestPermissionsResult like a first request.
     */
    private void retryPermissionRequest(String[] permissions, int requestCode,
            DialogInterface dialog, int which) {
        requestPermissions(permissions, requestCode);
    }

    /**
     * Declining the rationale dialog leads to the same presenter call as a denied permission
     * result.
     */
    private void onPermissionDenied(DialogInterface dialog, int which) {
        presenter.onProfileClicked();
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.SETTINGS;
    }

    @Override
    protected String getTransactionTag() {
        return getString(R.string.title_activity_settings);
    }

    /**
     * The listener is removed around setChecked(false) so the uncheck does not re-enter
     * onCheckedChanged, which would call the presenter and log an analytics event; it is then
     * restored for later taps.
     */
    @Override
    public void openProfile() {
        cbAppTracing.setOnCheckedChangeListener(null);
        cbAppTracing.setChecked(false);
        cbAppTracing.setOnCheckedChangeListener(this);
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        // Stored as 1 or 0; openFeedback reads any nonzero value as on.
        config.setSound(enabled ? 1 : 0);
        persistConfig();
        eventLogUtils.logSettingChange("Sound", enabled);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are already bound by onCreateView at this point, so the presenter may call back
        // into methods that touch them.
        presenter.onResetClicked();
    }

    @Override
    public void setVibrationEnabled(boolean enabled) {
        config.setVibration(enabled ? 1 : 0);
        persistConfig();
        eventLogUtils.logSettingChange("Vibration", enabled);
    }

    @Override
    public void setLockEnabled(boolean enabled) {
        // Turning tracing on only opens a confirmation; config changes later in onTracingConfirmed
        // or not at all. Turning it off takes effect at once: the flag is stored as 0, persisted,
        // tracing stops and the change is logged.
        if (enabled) {
            Helper.showConfirmDialog(getContext(), null,
                    getString(R.string.tracing_content),
                    -1, getString(R.string.text_allow), this::onTracingConfirmed,
                    getString(R.string.title_no), this::onTracingDeclined, false);
        } else {
            config.setAppTracing(0);
            persistConfig();
            eventLogUtils.stopTracing();
            eventLogUtils.logSettingChange("AppTracing", false);
        }
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
        config.setAlphaNumKeyboard(enabled ? 1 : 0);
        persistConfig();
        eventLogUtils.logSettingChange("AlphaNumKeyboard", enabled);
    }

    @Override
    public void onAttach(Context context) {
        // The super call runs first so the base attach and injection happen before the host check;
        // a host that does not implement the listener makes attach throw.
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void openAbout() {
        // Each navigation callback forwards to a listener method: openAbout goes to
        // navigateToLanguageSettings, openHelp to navigateToHelp, and openTerms to
        // navigateToAbout.
        listener.navigateToLanguageSettings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before any view is created, so onViewCreated and onViewReady can
        // use it.
        presenter = new SettingsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Fills every @BindView field from the inflated layout, through
        // SettingsFragment_ViewBinding; a missing id fails here.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void openHelp() {
        listener.navigateToHelp();
    }

    @Override
    public void showResetConfirmation() {
        // Wires every click and check listener in one place. Views are only reachable after
        // binding, so this must run after onCreateView.
        tvConfig.setOnClickListener(v -> onConfigClicked(v));
        sectionLanguageSettings.setOnClickListener(v -> onLanguageClicked(v));
        sectionDimDisplay.setOnClickListener(v -> onDimDisplayClicked(v));
        // Set before its listener is attached, so restoring the saved value does not fire
        // onCheckedChanged.
        cbAlphaNumKeyboard.setChecked(config.getAlphaNumKeyboard() == 1);
        cbAlphaNumKeyboard.setOnCheckedChangeListener(this);
        cbSound.setOnCheckedChangeListener(this);
        cbVibrate.setOnCheckedChangeListener(this);
        cbAppTracing.setOnCheckedChangeListener(this);
        layoutSound.setOnClickListener(v -> toggleSound(v));
        layoutVibrate.setOnClickListener(v -> toggleVibrate(v));
        layoutTracing.setOnClickListener(v -> toggleAppTracing(v));
    }

    @Override
    public boolean isPermissionGranted() {
        for (String permission : storagePermissions) {
            // Stops at the first permission not granted; getActivity must be non-null, so this
            // only works while attached.
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void openTerms() {
        listener.navigateToAbout();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dispatch is by view id; ids not listed are ignored. For example, checking cbSound calls
        // presenter.onSoundToggled(true) and logs SETTINGS_SOUND with Value.ON. The alphanumeric
        // keyboard box sends no analytics event.
        switch (buttonView.getId()) {
            case R.id.cbAlphaNumKeyboard:
                presenter.updateNotifications(isChecked);
                break;
            case R.id.cbSound:
                presenter.onSoundToggled(isChecked);
                analyticsManager.logEventWithValue(EventName.SETTINGS_SOUND, isChecked ? Value.ON : Value.OFF);
                break;
            case R.id.cbVibrate:
                presenter.onVibrationToggled(isChecked);
                analyticsManager.logEventWithValue(EventName.SETTINGS_VIBRATE, isChecked ? Value.ON : Value.OFF);
                break;
            case R.id.cb_app_tracing:
                presenter.onLockToggled(isChecked);
                analyticsManager.logEventWithValue(EventName.SETTINGS_APP_TRACING, isChecked ? Value.ON : Value.OFF);
                break;
        }
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Runs after the base class's own view-ready handling.
        presenter.onFeedbackClicked();
    }

    /**
     * The positive button retries the request and the negative button reports the denial to the
     * presenter.
     */
    private void showPermissionRationale(String message, String title,
            String[] permission, int requestCode) {
        Helper.showTwoButtonDialog(getContext(), message, title,
                (dialog, which) -> retryPermissionRequest(permission, requestCode, dialog, which),
                (dialog, which) -> onPermissionDenied(dialog, which));
    }

    @Override
    public void requestPermission() {
        // Only WRITE_EXTERNAL_STORAGE decides whether a rationale dialog comes first. Either way
        // the request covers both storage permissions under code 101.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionRationale(getString(R.string.permission_title),
                    getString(R.string.permission_storage), storagePermissions, 101);
        } else {
            requestPermissions(storagePermissions, 101);
        }
    }

    @Override
    public void openFeedback() {
        // A null or empty branch code falls back to "en", so the language label always has a tag
        // to resolve; for example, null becomes "en" before Language.fromTag.
        String lang = config.getBranchCode();
        if (lang == null || lang.length() == 0) {
            lang = "en";
        }
        txtSelectedLang.setText(Language.fromTag(lang).getLabel(getContext()));
        txtSelectedDimTime.setText(ScreenTimeOutValues.toDisplayText(config.getScreenTimeout()));
        // Any nonzero flag counts as on, for example a stored 2 checks the box. If the listeners
        // are already attached, each box whose state changes here fires onCheckedChanged.
        cbAlphaNumKeyboard.setChecked(config.getAlphaNumKeyboard() != 0);
        cbSound.setChecked(config.getSound() != 0);
        cbVibrate.setChecked(config.getVibration() != 0);
        cbAppTracing.setChecked(config.getAppTracing() != 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 101 is handled here; results for any other code go to the superclass
        // unchanged.
        if (requestCode == 101) {
            if (allGranted(grantResults)) {
                presenter.onLockClicked();
            } else {
                presenter.onProfileClicked();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private boolean allGranted(int[] grantResults) {
        // A null or empty array returns false, so a request that yields no results counts as
        // denied.
        if (grantResults != null) {
            // The first entry that is not granted ends the check with false; for example,
            // [GRANTED, DENIED] returns false, while [GRANTED, GRANTED] passes the loop and then
            // returns true.
            for (final int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return grantResults != null && grantResults.length > 0;
    }

    /**
     * The host activity must implement this, or onAttach throws.
     */
    public interface OnFragmentInteractionListener {
        void navigateToLanguageSettings();

        void navigateToHelp();

        void navigateToAbout();
    }
}
