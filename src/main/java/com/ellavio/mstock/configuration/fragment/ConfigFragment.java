/*
 * Runs a configuration screen where the web service URL, shop ID and password are typed, read from
 * a QR code, or submitted with the enter key, and then saved. onCreate builds a fragment-scoped
 * ConfigViewModel and a ConfigPresenter over the injected config2, and the presenter drives the
 * screen through the ConfigView callbacks. Button clicks and scan results go back to the
 * presenter. Validation asks the view model for the service version; handleWsdlResult stores it in
 * config2, saves through configDao and, when online, asks the presenter to save. A successful save
 * is logged and reported to the host through OnFragmentInteractionListener.
 */
package com.ellavio.mstock.configuration.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.app.MStockApp;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.configuration.model.GetWsdlVersionRequest;
import com.ellavio.mstock.configuration.model.Result;
import com.ellavio.mstock.configuration.presenter.ConfigPresenter;
import com.ellavio.mstock.configuration.view.ConfigView;
import com.ellavio.mstock.configuration.viewmodel.ConfigViewModel;
import com.ellavio.mstock.custom_views.CustomTextView;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.di.analytics.enums.UserProperty;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.di.crashlytics.enums.CustomKey;
import com.ellavio.mstock.login.activity.AuthActivity;
import com.ellavio.mstock.main.activity.MainActivity;
import com.ellavio.mstock.qr_scanning.fragment.QRScanningFragment;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import pub.devrel.easypermissions.EasyPermissions;

@AndroidEntryPoint
public class ConfigFragment extends Hilt_ConfigFragment implements ConfigView, QRScanningFragment.OnFragmentInteractionListener {

    /**
     * The scan button starts scanning only when both are granted and requests both when either is
     * missing.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.GET_ACCOUNTS
    };

    /**
     * config2 is set by the generated members injector during onAttach; the presenter edits it and
     * handleWsdlResult saves it.
     */
    @Inject
    protected Config config2;
    @Inject
    protected Config initialConfig;
    @BindView(R.id.edtWebserviceUrl)
    EditText edtWebserviceUrl;
    @BindView(R.id.edtWebservicePassword)
    EditText edtWebServicePassword;
    @BindView(R.id.edtWebShopId)
    EditText edtWebShopId;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnScanQr)
    CardView btnScanQr;
    @BindView(R.id.tvRCXVersion)
    CustomTextView tvRCXVersion;
    /**
     * Host activity, set in onAttach and cleared in onDetach; showSaveSuccess calls it.
     */
    private OnFragmentInteractionListener listener;
    private ConfigPresenter presenter;
    /**
     * Options menu stored by onCreateOptionsMenu; scan callbacks toggle its scan and stop-scan
     * items, so it must be set before they run.
     */
    private Menu menu;
    /**
     * Root of the inflated layout, used to look up the progress view and the QR container by id.
     */
    private View rootView;
    /**
     * Created in onCreate; its LiveData are observed in observeViewModel.
     */
    private ConfigViewModel viewModel;
    public ConfigFragment() {
        // Required empty public constructor
    }

    public static ConfigFragment newInstance() {
        return new ConfigFragment();
    }

    /**
     * Registers four observers against getViewLifecycleOwner(); each one forwards to the presenter or to
     * handleWsdlResult. Called once, from onViewCreated.
     */
    private void observeViewModel() {
        viewModel.getFlag().observe(getViewLifecycleOwner(), this::setLoadingState);
        viewModel.getMessage().observe(getViewLifecycleOwner(), this::showMessage2);
        viewModel.getResId().observe(getViewLifecycleOwner(), this::showMessageResId);
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::handleWsdlResult);
    }

    /**
     * Hides the soft keyboard through the application's input method service, using the view's
     * window token; a null view does nothing. It is static and needs no attached fragment.
     */
    public static void hideKeyboard2(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) MStockApp.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public String getUrl() {
        return edtWebserviceUrl.getText().toString();
    }

    @Override
    public String getApiKey() {
        return edtWebShopId.getText().toString();
    }

    @Override
    public String getPassword() {
        return edtWebServicePassword.getText().toString();
    }

    @Override
    public void onScanSuccess(EventName eventName) {
        super.onScanSuccess(eventName);
        btnSave.performClick();
        btnSubmit.performClick();
    }

    /**
     * The presenter resumes before the superclass call; onPause pauses it first, mirroring this.
     */
    @Override
    public void onResume() {
        presenter.attachListeners();
        super.onResume();
    }

    @Override
    public void onConfigSaved() {
        presenter.useCurrentConfig();
    }

    /**
     * The service version from the result is stored as config2's backup URL, which onViewCreated
     * shows as the version line. The config is saved before the network check, so it is kept even
     * offline. Offline, the progress is hidden and an alert is shown instead of calling
     * presenter.saveNewConfig.
     */
    private void handleWsdlResult(Result result) {
        config2.setBackupUrl(result.getServiceVersion());
        configDao.saveConfig(config2);
        if (versionUtils.isNetworkAvailable()) {
            presenter.saveNewConfig();
        } else {
            hideProgress();
            Helper.showAlert(getContext(), getString(R.string.no_internet_connection), getString(android.R.string.ok));
        }
    }

    /**
     * Each of the three fields gets its own key listener sharing one scan listener, so pressing
     * enter in any field submits that field's text; removeScanListeners clears all three.
     */
    @Override
    public void setScanListener(IScanQRListener listener) {
        edtWebserviceUrl.setOnKeyListener((v, keyCode, event) -> handleEnterKey(listener, v, keyCode, event));

        edtWebServicePassword.setOnKeyListener((v, keyCode, event) -> handleEnterKey(listener, v, keyCode, event));

        edtWebShopId.setOnKeyListener((v, keyCode, event) -> handleEnterKey(listener, v, keyCode, event));
    }

    /**
     * Only the ENTER key-down is consumed. A non-empty field's text goes to
     * listener.onScanReceived, and an empty field is consumed with no callback. The ENTER key-up
     * and every other key return false, so the EditText handles them. For example, pressing enter
     * in a field holding a URL forwards that URL once, because the key-up is not acted on.
     */
    private static boolean handleEnterKey(IScanQRListener listener, View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            EditText editText = (EditText) v;
            if (Helper.isEditableNotEmpty(editText.getText())) {
                listener.onScanReceived(editText.getText().toString());
            }
            return true;
        }
        return false;
    }

    @Override
    public void showEmptyUrl() {
        // Marks the URL field with the generic field error; showInvalidUrl sets a specific message
        // instead.
        Helper.showFieldError(edtWebserviceUrl);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only AuthActivity or MainActivity may host this fragment
        if (getActivity() instanceof AuthActivity) {
            AuthActivity activity = (AuthActivity) getActivity();
        } else {
            // Casting to MainActivity throws ClassCastException for any other host.
            MainActivity activity = (MainActivity) getActivity();
        }
        // Observers are bound to getViewLifecycleOwner(), so they are registered here, after the
        // view exists. resetConfig runs before config2's backup URL is read for the version line.
        observeViewModel();
        presenter.resetConfig();
        initActionbar();
        // The version line shows only for a non-null, non-empty backup URL; otherwise GONE hides
        // it so that it takes no space.
        if(config2!=null && config2.getBackupUrl()!=null && !  config2.getBackupUrl().isEmpty()){
            tvRCXVersion.setVisibility(View.VISIBLE);
            tvRCXVersion.setText(getString(R.string.MSTOCK_RCX_version, config2.getBackupUrl()));
        } else {
            tvRCXVersion.setVisibility(View.GONE);
        }

        btnScanQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When both permissions are held, the keyboard is hidden for the URL and shop ID
                // fields before scanning starts, and then the scan menu item is hidden, which
                // needs menu to be set.
                if (EasyPermissions.hasPermissions(requireActivity(), REQUIRED_PERMISSIONS)) {
                    hideKeyboard2(edtWebserviceUrl);
                    hideKeyboard2(edtWebShopId);
                    presenter.startScanning();
                    menu.findItem(R.id.menu_scan_barcode_config).setVisible(false);
                } else {
                    // Ask for both permissions
                    EasyPermissions.requestPermissions(requireActivity(), getString(R.string.permission_string), 126, REQUIRED_PERMISSIONS);
                }
            }
        });
    }

    @Override
    public void requestCameraPermission() {
        // Only hides the scan menu item; no permission is requested here.
        menu.findItem(R.id.menu_scan_barcode_config).setVisible(false);
    }

    @Override
    public void onCameraReady() {

    }

    @Override
    public void showMissingKey() {
        Helper.showFieldError(edtWebShopId);
    }


    @Override
    public void showFields() {
        edtWebserviceUrl.requestFocus();
    }

    @Override
    public void saveConfig(String name, String password, String url) {
        // Arguments reach the presenter in the order name, password, url.
        presenter.updateConfigFields(name, password, url);
    }

    @Override
    public void showSavedMessage() {
        // Starts service-version validation with a new GetWsdlVersionRequest. The outcome arrives
        // later on the view model's LiveData: a result goes to handleWsdlResult, while a message
        // or a resource id goes to presenter.applyEditedConfig.
        viewModel.validateConfig(new GetWsdlVersionRequest());
    }

    @Override
    public void setNameField(String name) {
        // The name is written into the shop ID field, which getApiKey reads.
        edtWebShopId.setText(name);
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.CONFIGURATION;
    }

    @Override
    public void setUrlField(String url) {
        edtWebserviceUrl.setText(url);
    }

    @Override
    public void removeScanListeners() {
        // Removing all three key listeners stops the enter key from submitting field text.
        edtWebserviceUrl.setOnKeyListener(null);
        edtWebServicePassword.setOnKeyListener(null);
        edtWebShopId.setOnKeyListener(null);
    }

    @Override
    public void showError(String s) {
        // The text is handed to presenter.parseQrData rather than displayed.
        presenter.parseQrData(s);
    }

    @Override
    public void showSnackbar(ISnackbarActionHandler handler) {
        showDefaultSnackbar(handler);
    }

    @Override
    public void setKeyField(String key) {
        // The key is written into the password field, which getPassword reads.
        edtWebServicePassword.setText(key);

    }

    @Override
    public void showContent() {
        // Until this runs, the buttons have no listeners and clicks on them reach no presenter
        // method.
        btnSubmit.setOnClickListener(this::onSubmitClicked);
        btnSave.setOnClickListener(this::onSaveClicked);
    }

    private void onSubmitClicked(View v) {
        presenter.saveConfig();
    }

    private void onSaveClicked(View v) {
        presenter.trySave();
    }


    @Override
    public void showScanHint() {
        btnSave.setVisibility(View.GONE);
    }

    private void setLoadingState(Boolean flag) {
        // The flag value is not read; every emission, true or false, calls presenter.promptRetry.
        presenter.promptRetry();
    }

    private void showMessage2(String message) {
        presenter.applyEditedConfig(message);
    }

    private void showMessageResId(Integer resId) {
        // Resolves the resource id to text and then takes the same path as showMessage2.
        presenter.applyEditedConfig(getString(resId));
    }

    /**
     * super.onAttach runs first because it performs injection. A host context that does not implement
     * OnFragmentInteractionListener makes this throw.
     */
    @Override
    public void onAttach(Context context) {
        // Without injection having finished here, onCreate would build the presenter with a null
        // config2.
        super.onAttach(context);

        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public boolean isCameraGranted() {
        // Checks the camera permission only, while the scan button also requires accounts.
        return EasyPermissions.hasPermissions(requireActivity(), Manifest.permission.CAMERA);
    }


    @Override
    public void onPermissionDenied() {
        // A denial tears the scanner down the same way the stop action does.
        stopScanner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives view
        // recreation. The presenter shares config2 with handleWsdlResult.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(ConfigViewModel.class);
        presenter = new ConfigPresenter(this, configDao, config2);
    }

    @Nullable
    @Override
    protected String getTransactionTag() {
        return getString(R.string.configuration);
    }

    @Override
    public void showMessage(String message) {
        // Every message shown this way also logs COMPLETE_CONFIG with the FAILURE value.
        Helper.showToast(getContext(), message);
        analyticsManager.logEventWithValue(EventName.COMPLETE_CONFIG, Value.FAILURE);
    }

    /**
     * Records URL and shop ID in both analytics and crash reporting before notifying the host.
     * listener is null after onDetach.
     */
    @Override
    public void showSaveSuccess() {
        analyticsManager.logEventWithValue(EventName.COMPLETE_CONFIG, Value.SUCCESS);
        analyticsManager.setUserProperty(UserProperty.WEB_SERVICE_URL, config2.getWebServiceUrl());
        crashlyticsManager.setCustomKey(CustomKey.WEB_SERVICE_URL, config2.getWebServiceUrl());
        analyticsManager.setUserProperty(UserProperty.WEB_SHOP_ID, config2.getWebShopId());
        crashlyticsManager.setCustomKey(CustomKey.WEB_SHOP_ID, config2.getWebShopId());
        listener.onConfigComplete();
    }

    /**
     * Clearing first keeps items from doubling if the menu is built again. menu is stored before
     * ensureCameraPermission because presenter callbacks toggle its items.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_login_and_config, menu);
        this.menu = menu;
        presenter.ensureCameraPermission();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_config, container, false);
        ButterKnife.bind(this, rootView);
        // Masks the password input. setHasOptionsMenu makes onCreateOptionsMenu run, which stores
        // menu and calls ensureCameraPermission.
        edtWebServicePassword.setTransformationMethod(new PasswordTransformationMethod());
        setHasOptionsMenu(true);
        return rootView;
    }


    @Override
    public void showInvalidUrl() {
        Helper.setFieldError(edtWebserviceUrl, getString(R.string.invalid_web_service));
    }




    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the detached fragment keeps no reference to its host.
        listener = null;
    }

    @Override
    public void dismissDialog() {
        // Shows the scanner: the progress view is hidden, the QR container is shown, and the URL
        // and shop ID field errors are cleared afterwards.
        rootView.findViewById(R.id.layProgressView).setVisibility(View.GONE);
        rootView.findViewById(R.id.qrContainerLayout).setVisibility(View.VISIBLE);
        QRScanningFragment qrScanningFragment = QRScanningFragment.newInstance(this);
        // replace rather than add, so repeated calls leave one QRScanningFragment, with this as
        // its listener, in the container.
        getChildFragmentManager().beginTransaction().replace(R.id.qrContainerLayout, qrScanningFragment).commit();
        edtWebserviceUrl.setError(null);
        edtWebShopId.setError(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starting a scan hides both the scan and stop items, and stopping shows the scan item
        // again. Every item returns true, including ones not matched here.
        if (item.getItemId() == R.id.menu_scan_barcode_config) {
            presenter.startScanning();
            item.setVisible(false);
            menu.findItem(R.id.menu_stop_scanning_config).setVisible(false);
        } else if (item.getItemId() == R.id.menu_stop_scanning_config) {
            item.setVisible(false);
            menu.findItem(R.id.menu_scan_barcode_config).setVisible(true);
            presenter.stopScanner();
        }
        return true;
    }



    @Override
    public void stopScanner() {
        // Removes the fragment found in the QR container, hides the container and progress view,
        // rebuilds the action bar, and leaves only the scan item visible.
        getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.qrContainerLayout)).commit();
        rootView.findViewById(R.id.qrContainerLayout).setVisibility(View.GONE);
        rootView.findViewById(R.id.layProgressView).setVisibility(View.GONE);
        initActionbar();
        menu.findItem(R.id.menu_scan_barcode_config).setVisible(true);
        menu.findItem(R.id.menu_stop_scanning_config).setVisible(false);
    }


    @Override
    public void onScanFailure(EventName eventName) {
        super.onScanFailure(eventName);
        // After the superclass handles the event, a scanner-failure toast is shown.
        Helper.showToast(getContext(), getString(R.string.scanner_failure));
    }

    @Override
    public void onScanResult(com.google.zxing.Result rawResult) {
        // The raw ZXing result is passed to the presenter unchanged.
        presenter.onScanResult(rawResult);
    }




    /**
     * The presenter pauses before the superclass call, mirroring onResume.
     */
    @Override
    public void onPause() {
        presenter.showStatus();
        super.onPause();
    }


    /**
     * Every host must implement this, or onAttach throws.
     */
    public interface OnFragmentInteractionListener {
        void onConfigComplete();
    }
}
