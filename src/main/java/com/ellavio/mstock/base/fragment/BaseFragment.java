/*
 * A Fragment base that binds its host activity's progress, snackbar, action bar and transaction
 * helpers in onAttach, and logs the screen name to analytics and the event log. If the host lacks
 * any of these helpers, onAttach throws a RuntimeException. onViewCreated then sets the
 * transaction tag, builds a loading dialog, hides the keyboard, initialises the action bar and
 * calls the onViewReady hook for subclasses. startTimeout and dismissProgressDialog bracket slow
 * work: the dialog appears only if ten seconds pass before dismissal. Progress and snackbar calls
 * move to the UI thread through the activity and are dropped when no activity is attached.
 */
package com.ellavio.mstock.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.perf.FirebasePerformance;
import com.ellavio.mstock.R;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.custom_views.CustomTextView;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager;
import com.ellavio.mstock.di.crashlytics.manager.CrashlyticsManager;
import com.ellavio.mstock.di.room.dao.ConfigDao;
import com.ellavio.mstock.di.room.dao.JournalLineDao;
import com.ellavio.mstock.di.room.dao.LocationDao;
import com.ellavio.mstock.di.room.dao.UserDao;
import com.ellavio.mstock.di.room.dao.WarehouseDao;
import com.ellavio.mstock.di.utils.SharedPrefUtils;
import com.ellavio.mstock.di.utils.locale.LocaleUtils;
import com.ellavio.mstock.di.utils.logging.EventLogUtils;
import com.ellavio.mstock.di.utils.version.VersionUtils;
import com.ellavio.mstock.login.model.User;
import com.ellavio.mstock.utils.interfaces.IActionbarHelper;
import com.ellavio.mstock.utils.interfaces.IFragmentTransactionHelper;
import com.ellavio.mstock.utils.interfaces.INavDrawerListener;
import com.ellavio.mstock.utils.interfaces.IProgressHelper;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;
import com.ellavio.mstock.utils.interfaces.ISnackbarHelper;

import javax.inject.Inject;

/**
 * Subclasses get the injected DAOs, config, user and Firebase services below as protected fields
 * and implement getScreenName(); subclasses that override onViewCreated must call super so the
 * dialog and helpers get set up.
 */
public abstract class BaseFragment extends Fragment implements INavDrawerListener {

    @Inject
    protected WarehouseDao warehouseDao;
    @Inject
    protected ConfigDao configDao;
    @Inject
    protected LocationDao locationDao;
    @Inject
    protected LocaleUtils localeUtils;
    @Inject
    protected AnalyticsManager analyticsManager;
    @Inject
    protected VersionUtils versionUtils;
    @Inject
    protected FirebaseFirestore firestore;
    @Inject
    protected CrashlyticsManager crashlyticsManager;
    @Inject
    protected SharedPrefUtils sharedPrefUtils;
    @Inject
    protected Config config;
    @Inject
    protected User user;
    @Inject
    protected EventLogUtils eventLogUtils;
    @Inject
    protected UserDao userDao;
    @Inject
    protected JournalLineDao journalLineDao;
    @Inject
    protected FirebasePerformance firebasePerformance;
    /**
     * Set in onAttach and cleared in onDetach().
     */
    protected IProgressHelper progressHelper;
    /**
     * Host helpers set in onAttach; unlike progressHelper, these three are not cleared in
     * onDetach.
     */
    private ISnackbarHelper snackbarHelper;
    private IActionbarHelper actionbarHelper;
    private IFragmentTransactionHelper fragmentTransactionHelper;
    /**
     * Built for each view in onViewCreated and dismissed in onDestroyView if still showing.
     */
    private Dialog progressDialog;
    /**
     * A new Handler on the main looper is created on each startTimeout; cancelTimeout removes only
     * the runnable currently stored.
     */
    private Handler timeoutHandler;
    private Runnable timeoutRunnable;

    /**
     * Reuses the shared dialog layout as a plain loader: the title and button are hidden, the
     * spinner is shown, and the message is set to the loading string.
     */
    private void createProgressDialog() {
        progressDialog = new Dialog(getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.view_common_custom_dialog);
        CustomTextView tvMessageTitle = progressDialog.findViewById(R.id.tv_message_title);
        tvMessageTitle.setVisibility(View.GONE);
        CustomTextView tvMessage = progressDialog.findViewById(R.id.tv_message);
        tvMessage.setText(getString(R.string.loading));
        Button button = progressDialog.findViewById(R.id.btn_yes);
        button.setVisibility(View.GONE);
        ProgressBar progressBar = progressDialog.findViewById(R.id.loader);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The null check covers a call queued through runOnUiThread that runs after onDetach has
     * cleared progressHelper.
     */
    private void showProgressOnUi() {
        if (progressHelper != null)
            progressHelper.showProgress();
    }

    private void hideProgressOnUi() {
        if (progressHelper != null)
            progressHelper.hideProgress();
    }

    private void showSnackbarOnUi(String text, ISnackbarActionHandler actionHandler) {
        snackbarHelper.showSnackbar(text, actionHandler);
    }

    protected void showProgressDialog() {
        progressDialog.show();
    }

    private void logScreenPause() {
        eventLogUtils.log(Log.WARN, getScreenName().toString());
    }

    private void trackScreenName() {
        analyticsManager.logEventWithString(EventName.SCREEN_NAME, getScreenName().toString());
    }

    private void logScreenEnter() {
        eventLogUtils.log(Log.INFO, getScreenName().toString());
    }

    /**
     * Does nothing when no timeout has been started yet.
     */
    private void cancelTimeout() {
        if (timeoutHandler != null && timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
    }

    protected abstract FragmentScreenName getScreenName();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Passes getTransactionTag() to the host, which is an empty string unless a subclass
        // overrides it.
        fragmentTransactionHelper.setTransactionTag(getTransactionTag());
        super.onViewCreated(view, savedInstanceState);
        // Needs a context and string resources, so it runs here, after attach; each new view gets
        // a new dialog.
        createProgressDialog();
        // Uses the root view's window token to close the soft keyboard.
        hideKeyboard(getFragmentView());
        initActionbar();
        // Runs last, so subclasses find the dialog and the action bar already set up.
        onViewReady();
    }

    /**
     * Cancels the pending timeout first, so a dismissal within ten seconds means the dialog never
     * appears.
     */
    protected void dismissProgressDialog() {
        cancelTimeout();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected View getFragmentView() {
        return getView();
    }

    protected void refreshActionbar() {
        actionbarHelper.refresh();
    }

    protected void hideKeyboard(View view) {
        // Any exception, for example from a missing activity, is printed and ignored rather than
        // thrown to the caller.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can be called from any thread; the show runs on the UI thread and is skipped when no
     * activity is attached.
     */
    public void showProgress() {
        if (getActivity() != null)
            getActivity().runOnUiThread(this::showProgressOnUi);
    }

    protected void onViewReady() {

    }

    public void hideProgress() {
        if (getActivity() != null)
            getActivity().runOnUiThread(this::hideProgressOnUi);
    }

    /**
     * Writes the injected Config back through configDao, so changes made to that object are
     * stored.
     */
    protected void persistConfig() {
        configDao.saveConfig(config);
    }

    public boolean isProgressBlocking() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each check throws a message naming the host, so a host missing any of the four
        // interfaces fails when the fragment attaches rather than later, when a helper is first
        // used.
        if (context instanceof IProgressHelper) {
            progressHelper = ((IProgressHelper) context);
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IProgressHelper");
        }
        if (context instanceof ISnackbarHelper) {
            snackbarHelper = ((ISnackbarHelper) context);
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ISnackbarHelper");
        }
        if (context instanceof IActionbarHelper) {
            actionbarHelper = ((IActionbarHelper) context);
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IActionbarHelper");
        }
        if (context instanceof IFragmentTransactionHelper) {
            fragmentTransactionHelper = ((IFragmentTransactionHelper) context);
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentTransactionHelper");
        }
        // Runs after all helpers are bound and needs the injected analyticsManager and
        // eventLogUtils.
        trackScreenName();
        logScreenEnter();
    }

    protected void initActionbar() {
        actionbarHelper.init();
    }

    protected void showDefaultSnackbar(ISnackbarActionHandler actionHandler) {
        showSnackbar(getString(R.string.default_msg_sync), actionHandler);
    }

    protected void showSnackbar(String text, ISnackbarActionHandler actionHandler) {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> showSnackbarOnUi(text, actionHandler));
    }

    /**
     * Example: startTimeout at 0 s followed by dismissProgressDialog at 4 s removes the runnable,
     * so no dialog shows; without a dismissal the dialog appears at 10 s. Calling it again
     * restarts the ten-second wait.
     */
    protected void startTimeout() {
        try {
            cancelTimeout();
            timeoutHandler = new Handler(Looper.getMainLooper());
            // Shows the progress dialog once ten seconds have passed
            timeoutRunnable = this::showProgressDialog;
            timeoutHandler.postDelayed(timeoutRunnable, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses return their own tag to identify themselves to the host in onViewCreated.
     */
    protected String getTransactionTag() {
        return "";
    }

    @Override
    public void onDestroyView() {
        // Drops any pending timeout and closes a showing dialog before super.onDestroyView().
        cancelTimeout();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Logs the pause first, then releases the host's progress helper before super.onDetach().
        logScreenPause();
        progressHelper = null;
        super.onDetach();
    }
}
