/*
 * Drives the configuration screen: it shows the held Config in ConfigView fields, validates the
 * URL and key read back from the view before handing them to view.saveConfig, and fills the fields
 * from a scanned QR code by decrypting it with AES_QR and parsing the JSON into QrData.
 * pendingConfig is the live object edited and stored through ConfigDao, while originalConfig is a
 * copy taken at construction that applyEditedConfig uses to refill pendingConfig and reinitialise
 * ServiceContext. saveNewConfig, applyEditedConfig and promptRetry each hide the progress
 * indicator first.
 */
package com.ellavio.mstock.configuration.presenter;

import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.configuration.model.QrData;
import com.ellavio.mstock.configuration.view.ConfigView;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.room.dao.ConfigDao;
import com.ellavio.mstock.di.utils.AES_QR;
import com.ellavio.mstock.engines.networkengines.ServiceContext;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;

public class ConfigPresenter implements BasePresenter, IScanQRListener {

    /**
     * This is the same object the caller passed to the constructor, so the setters below change
     * the caller's Config too.
     */
    private final Config pendingConfig;
    private final ConfigView view;
    private final ConfigDao configDao;
    private Config currentConfig;

    /**
     * Snapshot taken at construction; this class only reads it, so applyEditedConfig always
     * restores the starting values.
     */
    protected Config originalConfig;

    public ConfigPresenter(ConfigView view, ConfigDao configDao, Config config) {
        this.view = view;
        this.configDao = configDao;
        this.pendingConfig = config;
        originalConfig = config.copy();
    }

    public void showConfig() {
        view.setNameField(pendingConfig.getWebShopId());
        view.setKeyField(pendingConfig.getWebServicePassword());
        view.setUrlField(pendingConfig.getWebServiceUrl());
        view.showFields();
        // 1 is the value saveNewConfig writes, so the scan hint appears for a config that has been
        // saved through this presenter or loaded already active.
        if (pendingConfig.getActiveFlag() == 1) {
            view.showScanHint();
        }
    }

    public void trySave() {
        // Validation may show an error on the view; the fields are read either way but only passed
        // on when validation succeeded.
        boolean valid = this.validateInput();
        String apiKey = view.getUrl();
        String apiPassword = view.getPassword();
        String nameShop = view.getApiKey();
        if (valid) {
            view.saveConfig(apiKey, apiPassword, nameShop);
        }
    }

    /**
     * Changes pendingConfig only; nothing reaches ConfigDao until saveNewConfig stores it.
     */
    public void updateConfigFields(String url, String password, String shopId) {
        pendingConfig.setWebServiceUrl(url);
        pendingConfig.setWebServicePassword(password);
        pendingConfig.setWebShopId(shopId);
    }

    /**
     * Checks run in order and stop at the first failure, so at most one error is shown: null or
     * empty URL, then a URL that URLUtil.isValidUrl rejects (for example a bare host name with no
     * scheme), then a null or empty key. The password is not checked, so an empty one passes.
     */
    private boolean validateInput() {
        String url = view.getUrl();

        if (url == null || url.isEmpty()) {
            view.showEmptyUrl();
            return false;
        }

        if (!URLUtil.isValidUrl(url)) {
            view.showInvalidUrl();
            return false;
        }

        String apiKey = view.getApiKey();

        if (apiKey == null || apiKey.isEmpty()) {
            view.showMissingKey();
            return false;
        }

        return true;
    }

    /**
     * Same steps as trySave plus onConfigSaved after a successful handoff; the snackbar action set
     * up in promptRetry runs this again.
     */
    public void saveConfig() {
        boolean valid = this.validateInput();
        String apiKey = view.getUrl();
        String apiPassword = view.getPassword();
        String nameShop = view.getApiKey();
        if (valid) {
            view.saveConfig(apiKey, apiPassword, nameShop);
            view.onConfigSaved();
        }
    }

    /**
     * Redraws the fields from pendingConfig, which may already hold edits made through
     * updateConfigFields.
     */
    public void resetConfig() {
        this.showConfig();
        view.showContent();
        currentConfig = pendingConfig;
    }

    public void attachListeners() {
        view.registerScanListener(this);
        view.setScanListener(this);
    }

    public void showStatus() {
        view.hideScanner();
        view.removeScanListeners();
    }

    public void ensureCameraPermission() {
        if (!view.isCameraGranted()) {
            view.requestCameraPermission();
        }
    }

    /**
     * Parse errors are reported through onScanFailure rather than thrown back to the scanner.
     */
    public void onScanResult(Result result) {
        this.stopScanner();
        this.parseQrData(result.getText());
    }

    @Override
    public void onScanReceived(String str) {
        view.showError(str);
    }

    public void parseQrData(String str) {
        // Null, empty and whitespace-only text all count as a failed scan before any decryption is
        // tried.
        if (str == null || str.length() == 0 || str.trim().length() == 0) {
            view.onScanFailure(EventName.SCAN_CONFIG);
            return;
        }
        try {
            // Any exception from decryption, JSON parsing or reading the parsed QrData is caught
            // below and reported as a failed scan.
            str = str.trim();
            AES_QR aesqr = new AES_QR();
            str = aesqr.decrypt(str.trim());
            QrData cd = new Gson().fromJson(str, QrData.class);
            // Only the form fields change here; pendingConfig keeps its values until
            // updateConfigFields is called.
            view.setNameField(cd.getWebShopId());
            view.setKeyField(cd.getWebShopPassword());
            view.setUrlField(cd.getWebShopUrl());
            view.onScanSuccess(EventName.SCAN_CONFIG);
        } catch (Exception e) {
            e.printStackTrace();
            view.onScanFailure(EventName.SCAN_CONFIG);
        }
    }

    public void showLoading() {
        view.showProgress();
    }

    public void startScanning() {
        view.dismissDialog();
    }

    public void stopScanner() {
        view.stopScanner();
    }

    public void promptRetry() {
        view.hideProgress();
        // The snackbar action reruns saveConfig, so a retry validates the current field values
        // again.
        ISnackbarActionHandler handler = this::submitConfig;
        view.showSnackbar(handler);
    }

    private void submitConfig() {
        this.saveConfig();
    }

    public void saveNewConfig() {
        view.hideProgress();
        // Setting the flag before saving means the next showConfig shows the scan hint.
        pendingConfig.setActiveFlag(1);
        currentConfig = pendingConfig.copy();
        configDao.saveConfig(pendingConfig);
        view.showSaveSuccess();
    }

    public void applyEditedConfig(String msg) {
        view.hideProgress();
        // pendingConfig is refilled from originalConfig via copyFrom, and ServiceContext is
        // initialised from the snapshot rather than from the edited values.
        pendingConfig.copyFrom(originalConfig);
        ServiceContext.initialize(originalConfig);
        view.showMessage(msg);
    }

    public void useCurrentConfig() {
        // ServiceContext takes the edited values before they are stored; the progress shown here
        // stays until saveNewConfig, applyEditedConfig or promptRetry hides it.
        ServiceContext.initialize(pendingConfig);
        view.showProgress();
        view.showSavedMessage();
    }
}
