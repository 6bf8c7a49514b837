/*
 * Contract between ConfigPresenter and the configuration screen: setters fill the form, getters
 * read it back for validation, and the remaining calls report validation errors, progress, save
 * results and camera state. Scanner and listener calls the presenter also makes come from
 * BaseScannerView.
 */
package com.ellavio.mstock.configuration.view;

import com.ellavio.mstock.base.view.BaseScannerView;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;

public interface ConfigView extends BaseScannerView {
    public void setNameField(String nameField);

    public void setKeyField(String keyField);

    public void setUrlField(String urlField);

    public void saveConfig(String apiKey, String apiPassword, String nameShop);

    public void showEmptyUrl();

    public void showInvalidUrl();

    public void showMissingKey();

    public void showContent();

    public void showFields();

    /**
     * ConfigPresenter rejects a null or empty getUrl or getApiKey result; getPassword is passed on
     * unchecked.
     */
    public String getUrl();

    public String getPassword();

    public String getApiKey();

    public void showProgress();

    public void dismissDialog();

    public void showError(String ms);

    public void showMessage(String ms);

    public void showSavedMessage();

    public void showSaveSuccess();

    public void showSnackbar(ISnackbarActionHandler handler);

    public void hideProgress();

    public boolean isCameraGranted();

    public void stopScanner();

    public void onConfigSaved();

    public void showScanHint();

    void requestCameraPermission();
}
