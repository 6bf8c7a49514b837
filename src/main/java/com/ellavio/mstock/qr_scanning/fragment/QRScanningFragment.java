package com.ellavio.mstock.qr_scanning.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.qr_scanning.presenter.QRScanningPresenter;
import com.ellavio.mstock.qr_scanning.view.QRScanningView;
import com.ellavio.mstock.utils.Helper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * A fragment that show the preview of the system camera and listen for qr code and bar code detection.
 * It then delegates that code handling to the {@link QRScanningFragment.OnFragmentInteractionListener}
 * it was created with.
 */
@AndroidEntryPoint
public class QRScanningFragment extends Hilt_QRScanningFragment implements QRScanningView,
        ZXingScannerView.ResultHandler, EasyPermissions.PermissionCallbacks {

    private ZXingScannerView scannerView;
    /**
     * Held only in this field and never in arguments, so an instance built any other way has no
     * listener. Every callback checks for null.
     */
    private OnFragmentInteractionListener listener;
    private QRScanningPresenter presenter;
    private boolean flashOn;
    private boolean autoFocus;
    /**
     * Raw list of Integer indexes into ZXingScannerView.ALL_FORMATS. Null or empty means every format.
     */
    private ArrayList selectedFormats;
    private int cameraId = -1;
    private Bundle savedInstanceState;
    private boolean cameraStopped;

    /**
     * A static factory method that creates s {@link QRScanningFragment} instance with the the listener.
     * @param listener   the listener to the interaction events of this fragment
     * @return the instance of {@link QRScanningFragment}
     */
    public static QRScanningFragment newInstance(OnFragmentInteractionListener listener) {
        QRScanningFragment fragment = new QRScanningFragment();
        // Not kept in the saved state, so it is lost when the fragment is recreated without this
        // factory.
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Set up ResultHandler and AutoFocus.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-registered every time this runs, so scannerView must already exist.
        scannerView.setResultHandler(QRScanningFragment.this);
        if (cameraStopped && hasCameraPermission()) {
            cameraStopped = false;
            scannerView.startCamera(cameraId);
        }
        scannerView.setAutoFocus(autoFocus);
    }

    /**
     * Save camera settings for the camera id, flash state, auto focus state
     * and selected formats.
     * @param outState the bundle to put the camera state in
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in requestCameraPermission.
        outState.putBoolean("FLASH_STATE", flashOn);
        outState.putBoolean("AUTO_FOCUS_STATE", autoFocus);
        outState.putIntegerArrayList("SELECTED_FORMATS", selectedFormats);
        outState.putInt("CAMERA_ID", cameraId);
    }

    /**
     * Lets the presenter set up the scanner once the view was created.
     *
     * @param view the created view
     * @param savedInstanceState the saved state bundle
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.initScanner();
    }

    /**
     * Applies the selected barcode formats to the scanner, selecting every format when none is selected.
     */
    @Override
    public void stopPreview() {
        List<BarcodeFormat> formats = new ArrayList<>();
        // With 3 entries in ALL_FORMATS, an empty selection becomes [0, 1, 2]. Stored indexes must stay
        // within ALL_FORMATS's size.
        if (selectedFormats == null || selectedFormats.isEmpty()) {
            selectedFormats = new ArrayList<>();
            for (int i = 0; i< ZXingScannerView.ALL_FORMATS.size(); i++) {
                selectedFormats.add(i);
            }
        }

        for(int index : (ArrayList<Integer>)selectedFormats) {
            formats.add(ZXingScannerView.ALL_FORMATS.get(index));
        }
        // The selection is computed and kept even when there is no scanner view to apply it to.
        if(scannerView != null) {
            scannerView.setFormats(formats);
        }
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.QR_SCANNING;
    }

    /**
     * Notifies the listener that the camera is ready once the requested permissions are granted.
     * @param deviceId the request code; code 102 is notified by startPreview instead
     * @param stateList not used
     */
    @Override
    public void onPermissionsGranted(int deviceId, List stateList) {
        if (listener != null && deviceId != 102) {
            listener.onCameraReady();
        }
    }

    /**
     * Handle the result of the scanning by delegating the result to the listener.
     * @param rawResult the scanned result
     */
    @Override
    public void handleResult(Result rawResult) {
        if (listener != null) {
            listener.onScanResult(rawResult);
        }
    }

    /**
     * A function that is invoked when this fragment view is ready.
     */
    @Override
    public void onViewReady() {
        super.onViewReady();
    }

    /**
     * A function that is invoked when the camera permission is denied.
     *
     * @param requestCode the callback code associated with the request
     * @param perms       the permissions requested
     */
    @Override
    public void onPermissionsDenied(int requestCode, List perms) {
        if (listener != null) {
            listener.onPermissionDenied();
        }
    }

    /**
     * Restore camera configurations and disable some actions.
     */
    @Override
    public void requestCameraPermission() {
        // Reads the bundle captured in onCreateView. This must run before stopPreview and startPreview,
        // which read these fields.
        if (savedInstanceState != null) {
            flashOn = savedInstanceState.getBoolean("FLASH_STATE", false);
            autoFocus = savedInstanceState.getBoolean("AUTO_FOCUS_STATE", true);
            selectedFormats = savedInstanceState.getIntegerArrayList("SELECTED_FORMATS");
            cameraId = savedInstanceState.getInt("CAMERA_ID", -1);
        } else {
            flashOn = false;
            autoFocus = true;
            selectedFormats = null;
            cameraId = -1;
        }

        // Touches scannerView, so it only works after onCreateView has created the view.
        scannerView.setOnClickListener(null);
        scannerView.setLaserEnabled(false);
        scannerView.setBorderColor(2131099776);
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }

    /**
     * Creates the presenter for this fragment.
     *
     * @param savedInstanceState not used
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new QRScanningPresenter(this);
    }

    /**
     * Gets the tag of this fragment from the string resources.
     *
     * @return the fragment tag
     */
    @Override
    protected String getTransactionTag() {
        return getString(2131886459);
    }

    /**
     * Initiate the scanner view and keep the saved state for restoring the camera settings.
     *
     * @param inflater not used
     * @param container not used
     * @param savedInstanceState the saved state bundle
     * @return the root view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scannerView = new ZXingScannerView(getActivity());
        // Kept so the camera settings can be restored later, when the presenter sets up the
        // scanner in onViewCreated.
        this.savedInstanceState = savedInstanceState;
        return scannerView;
    }

    /**
     * Removes the interaction listener.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // After this, listener callbacks become no-ops through their null checks.
        this.listener = null;
    }

    /**
     * Check if the app holds the required permissions.
     *
     * @return whether the app holds the required permissions
     */
    public boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(getActivity(), Helper.CAMERA_PERMISSIONS);
    }

    /**
     * Start scanning.
     */
    public void startScanning() {
        scannerView.resumeCameraPreview(this);
    }

    /**
     * Stops the camera preview scanning.
     */
    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();
        cameraStopped = true;
    }

    /**
     * Delegates the handling of permissions requests of this fragment to EasyPermissions library.
     * @param requestCode   the Android permissions callback code
     * @param permissions   the permissions requested
     * @param grantResults  the results of the permission requests
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is needed for EasyPermissions to report denial and to re-run the method
        // annotated with request code 102.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Starts the preview in case the app holds the required camera permission. Otherwise it requests the permission.
     */
    @AfterPermissionGranted(102)
    @Override
    public void startPreview() {
        if (!hasCameraPermission()) {
            EasyPermissions.requestPermissions(this, getString(2131886147), 102, Helper.CAMERA_PERMISSIONS);
        } else {
            // The listener hears about readiness before the scanner is configured and started.
            if (listener != null) {
                listener.onCameraReady();
            }
            // The handler and camera settings are applied before scannerView.m starts it.
            scannerView.setResultHandler(this);
            cameraStopped = false;
            scannerView.startCamera(cameraId);
            scannerView.setAutoFocus(autoFocus);
            scannerView.resumeCameraPreview(this);
        }
    }

    /**
     * An inner interface that receives the interaction events of QRScanningFragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * A function that is invoked when the camera of the device and the view is ready.
         */
        void onCameraReady();

        /**
         * A function that is invoked when the camera permission is denied.
         */
        void onPermissionDenied();

        /**
         * A function that notifies with the scanned result.
         * @param rawResult the scanned result
         */
        void onScanResult(Result rawResult);
    }
}
