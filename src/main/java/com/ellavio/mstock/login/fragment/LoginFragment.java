/*
 * Runs the login screen, reading the username, password and remember-me box for LoginPresenter and
 * handing network work to LoginViewModel. The presenter drives the flow by calling back the
 * LoginView methods here. The login button checks for a network, then the presenter calls
 * startLogin, which observes user data and sends authenticateUser. When the employee arrives,
 * onEmployeeLoaded either starts two-factor through the view model or calls presenter.submitLogin.
 * The two-factor result comes back through observeViewModel and swaps in a validate or configure
 * fragment. The order matters: onAttach needs a host listener, onCreate builds the presenter
 * before onViewCreated uses it, and input handlers exist only after hideSplash.
 */
package com.ellavio.mstock.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.configuration.model.AuthEmpRequest;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.configuration.model.Credentials;
import com.ellavio.mstock.configuration.model.Employee;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.di.analytics.enums.UserProperty;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.di.crashlytics.enums.CustomKey;
import com.ellavio.mstock.engines.networkengines.SessionManager;
import com.ellavio.mstock.login.model.TwoFAModel;
import com.ellavio.mstock.login.model.User;
import com.ellavio.mstock.login.presenter.LoginPresenter;
import com.ellavio.mstock.login.view.LoginView;
import com.ellavio.mstock.login.viewmodel.LoginViewModel;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Pair;

@AndroidEntryPoint
public class LoginFragment extends Hilt_LoginFragment implements LoginView {

    /**
     * Set in onAttach and cleared in onDetach, so dismissAll and onLoginComplete must only be
     * reached while the fragment is attached.
     */
    private OnFragmentInteractionListener listener;
    /**
     * Built in onCreate with this fragment as its view, so nothing may touch it before onCreate;
     * onViewCreated depends on that order.
     */
    private LoginPresenter presenter;
    private LoginViewModel viewModel;

    /**
     * These seven view fields stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(2131362452)
    TextView txtAppDesc;
    @BindView(2131362453)
    TextView txtConfigSettings;
    @BindView(2131362012)
    EditText edtUserName;
    @BindView(2131362007)
    EditText edtPassword;
    @BindView(2131361947)
    CheckBox chkAutologin;
    @BindView(2131361917)
    View btnLogin;
    @BindView(2131362290)
    ConstraintLayout rootLayout;

    /**
     * Clones constraints from a second layout resource and animates rootLayout into them over 500
     * ms. The 10 ms postDelayed makes the change run from the view's message queue rather than
     * inside onStart.
     */
    private void startTransition() {
        Transition transition = new ChangeBounds();
        transition.setDuration(500L);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(getActivity(), 2131558468);
        rootLayout.postDelayed(() -> applyTransition(transition, constraintSet), 10);
    }

    private void applyTransition(Transition transition, ConstraintSet constraintSet) {
        // beginDelayedTransition must come before applyTo so the constraint change is recorded and
        // animated instead of snapping into place.
        TransitionManager.beginDelayedTransition(rootLayout, transition);
        constraintSet.applyTo(rootLayout);
    }

    private void onConfigSettingsClicked(View view) {
        presenter.resetView();
    }

    /**
     * Writes the global Config.cacheEnabled as soon as the box is toggled, not at login, and logs
     * REMEMBER_ME with ON or OFF.
     */
    private void onAutologinChanged(CompoundButton buttonView, boolean isChecked) {
        Config.cacheEnabled = isChecked;
        analyticsManager.logEventWithValue(EventName.REMEMBER_ME, isChecked ? Value.ON : Value.OFF);
    }

    /**
     * Without a network it shows an alert and stops; with a network the presenter owns the rest of
     * the login.
     */
    private void onLoginClicked(View view) {
        if (versionUtils.isNetworkAvailable()) {
            presenter.startDelayedLogin();
        } else
            Helper.showAlert(getContext(), getString(2131886135),
                    getString(android.R.string.ok));
    }

    /**
     * The GO action on the password field clicks the login button, so it goes through the same
     * network check. Other actions return false so their default handling goes on.
     */
    private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            btnLogin.performClick();
            return true;
        }
        return false;
    }

    /**
     * The Boolean is ignored; every emission makes the presenter check the connection again.
     */
    private void onAuthStateChanged(Boolean event) {
        presenter.checkConnection();
    }

    /**
     * The pair's first value picks the screen: true opens Validate2FAFragment and false opens
     * Configure2FAFragment. Both get the TwoFAModel and go on the back stack, so Back returns to
     * this login screen.
     */
    private void onTwoFAResult(Pair<Boolean, TwoFAModel> event) {
        showProgress();
        Log.e("LOGIN_DEBUG", "setObservers: " + event.getFirst());
        if (event.getFirst()) {
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, new Validate2FAFragment(event.getSecond()))
                    .addToBackStack("")
                    .commit();
        } else {
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, new Configure2FAFragment(event.getSecond()))
                    .addToBackStack("")
                    .commit();
        }
    }

    private void onMessageReceived(String message) {
        presenter.showMessage(message);
    }

    /**
     * resId must name a string resource, otherwise getString throws.
     */
    private void onMessageResIdReceived(Integer resId) {
        String message = getString(resId);
        presenter.showMessage(message);
    }

    private void focusPassword() {
        edtPassword.requestFocus();
    }

    private void showUserNameError() {
        edtUserName.setError(getString(2131886373));
        edtUserName.requestFocus();
    }

    /**
     * Sets analytics and crash keys and the session employee before branching. With two-factor
     * enabled, login is handed to startTwoFA instead of being completed here. Otherwise it
     * completes now with an empty string as the fourth argument.
     */
    private void onEmployeeLoaded(String username, String password, boolean rember, User user, Employee event) {
        saveUserProperties(username);
        SessionManager.getInstance().setEmployee(event);
        if (event.getIs2FAActive()) {
            viewModel.startTwoFA(username, event.getId(), event.getIs2FAConfigured(), password, rember);
        } else {
            if (user != null) {
                user.getRefreshToken();
            }
            presenter.submitLogin(username, password, rember, "", event.getId());
        }
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public String getUsername() {
        return edtUserName.getText()
                .toString();
    }

    @Override
    public String getPassword() {
        return edtPassword.getText()
                .toString();
    }

    /**
     * Also copies the checkbox state into Config.cacheEnabled, overwriting any value set earlier
     * by onAutologinChanged.
     */
    @Override
    public boolean isRemembered() {
        return Config.cacheEnabled = chkAutologin.isChecked();
    }

    @Override
    public void setRememberedUser(String username) {
        txtAppDesc.setText(username);
    }

    public void disableLoginButton() {
        btnLogin.setClickable(false);
    }

    /**
     * Does nothing once detached; otherwise it runs the error display through runOnUiThread, which
     * also works when called off the UI thread.
     */
    @Override
    public void showUsernameError() {
        if (getActivity() == null)
            return;

        getActivity().runOnUiThread(this::showUserNameError);
    }

    public void enableLoginButton() {
        btnLogin.setClickable(true);
    }

    /**
     * The stored user is read before the request. Each call replaces earlier observers with a new
     * one tied to the view lifecycle, registered before authenticateUser is sent.
     */
    @Override
    public void startLogin(String username, String password, boolean rember) {
        User user = userDao.getUser();

        // If earlier observers stayed, each would fire onEmployeeLoaded again with the username
        // and password it captured on an earlier call.
        viewModel.getUserDataView().removeObservers(getViewLifecycleOwner());

        viewModel.getUserDataView().observe(getViewLifecycleOwner(), event -> {
            onEmployeeLoaded(username, password, rember, user, event);
        });

        // Only the username and password are sent; the employee result comes back through
        // getUserDataView to the observer above.
        viewModel.authenticateUser(new AuthEmpRequest()
                .withCredentials(new Credentials()
                        .withUsername(username)
                        .withPassword(password)));
    }

    /**
     * Copies the username and three config values to both analytics and crash reporting.
     * WEB_SERVICE_VERSION is filled from getBackupUrl.
     */
    private void saveUserProperties(String username) {
        analyticsManager.setUserProperty(UserProperty.USERNAME, username);
        crashlyticsManager.setCustomKey(CustomKey.USERNAME, username);
        analyticsManager.setUserProperty(UserProperty.WEB_SERVICE_URL, config.getWebServiceUrl());
        crashlyticsManager.setCustomKey(CustomKey.WEB_SERVICE_URL, config.getWebServiceUrl());
        analyticsManager.setUserProperty(UserProperty.WEB_SHOP_ID, config.getWebShopId());
        crashlyticsManager.setCustomKey(CustomKey.WEB_SHOP_ID, config.getWebShopId());
        analyticsManager.setUserProperty(UserProperty.WEB_SERVICE_VERSION, config.getBackupUrl());
        crashlyticsManager.setCustomKey(CustomKey.WEB_SERVICE_VERSION, config.getBackupUrl());
    }

    /**
     * After the superclass work, runs the layout transition.
     */
    @Override
    public void onStart() {
        super.onStart();
        startTransition();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // observeViewModel needs getViewLifecycleOwner, which is available only once the view
        // exists, so it is called here and not in onCreate.
        super.onViewCreated(view, savedInstanceState);
        presenter.refreshUi();
        refreshActionbar();
        observeViewModel();
    }

    /**
     * All four observers are tied to the view lifecycle. They detach when the view is destroyed
     * and register again on the next onViewCreated without piling up.
     */
    private void observeViewModel() {
        viewModel.getFlag()
                .observe(getViewLifecycleOwner(), event -> {
                    onAuthStateChanged(event);
                });

        viewModel.getTwoFAEventView()
                .observe(getViewLifecycleOwner(), event -> {
                    onTwoFAResult(event);
                });

        viewModel.getMessage()
                .observe(getViewLifecycleOwner(), this::onMessageReceived);

        viewModel.getResId()
                .observe(getViewLifecycleOwner(), this::onMessageResIdReceived);
    }

    @Override
    public void showLoginError() {
        // Only deletes the stored users through userDao; nothing is shown on screen.
        userDao.deleteUsers();
    }

    @Override
    public void showPasswordError() {
        if (getActivity() == null)
            return;

        getActivity().runOnUiThread(this::focusPassword);
    }

    @Override
    public void showUserDetails(String userId, String name, String token, String refreshToken) {
        presenter.saveUserInfo(userId, name, token, refreshToken);
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.LOGIN;
    }

    @Override
    public void showProgress() {
        super.hideProgress();
        enableLoginButton();
    }

    @Override
    public void showSnackbar(ISnackbarActionHandler snackbarActionHandler) {
        showDefaultSnackbar(snackbarActionHandler);
    }

    @Override
    public void hideProgress() {
        super.showProgress();
        disableLoginButton();
    }

    /**
     * Input handlers are attached only here, so the button, checkbox, settings link and GO action
     * do nothing until the presenter calls hideSplash.
     */
    @Override
    public void hideSplash() {
        txtConfigSettings.setOnClickListener(this::onConfigSettingsClicked);
        chkAutologin.setOnCheckedChangeListener(this::onAutologinChanged);
        btnLogin.setOnClickListener(this::onLoginClicked);
        edtPassword.setOnEditorActionListener(this::onPasswordEditorAction);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException at once if the host does not implement
        // OnFragmentInteractionListener.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void setUsernameField(String username) {
        // A null value leaves the current text unchanged, while an empty string clears it.
        if (username != null)
            edtUserName.setText(username);
    }

    @Override
    public void setPasswordField(String password) {
        if (password != null)
            edtPassword.setText(password);
    }

    @Override
    public void dismissAll() {
        listener.openConfiguration();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes; the presenter is built anew on every onCreate.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        presenter = new LoginPresenter(this, userDao, user);
    }

    @Override
    public void showSplash() {
        hideKeyboard(btnLogin);
    }

    @Override
    protected String getTransactionTag() {
        return getString(2131886264);
    }

    @Override
    public String getRememberedUser() {
        return Helper.getAppVersion(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields must be bound before anything else uses them. The transformation method masks the
        // password whatever the layout sets.
        View view = inflater.inflate(2131558469, container, false);
        ButterKnife.bind(this, view);
        edtPassword.setTransformationMethod(new PasswordTransformationMethod());

        return view;
    }

    @Override
    public void showMessage(String message) {
        // Every message is logged as a LOGIN FAILURE event, including messages sent by the view
        // model observers.
        analyticsManager.logEventWithValue(EventName.LOGIN, Value.FAILURE);
        Helper.showToast(getContext(), message);
    }

    @Override
    public void onLoginComplete() {
        analyticsManager.logEventWithValue(EventName.LOGIN, Value.SUCCESS);
        listener.onLoginSuccess();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from holding the host activity after detach.
        listener = null;
    }

    /**
     * Host contract: openConfiguration is reached through dismissAll and onLoginSuccess through
     * onLoginComplete.
     */
    public interface OnFragmentInteractionListener {
        void openConfiguration();

        void onLoginSuccess();
    }
}
