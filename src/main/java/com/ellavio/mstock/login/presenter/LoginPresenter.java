/*
 * Drives the login screen through LoginView and keeps one shared User record that it saves through
 * UserDao. startDelayedLogin shows the splash and, after a one-second delay, checks the typed
 * username and password, passing them to view.startLogin only when both are non-empty. After the
 * view reports a result, submitLogin and saveUserInfo change the same User object and insert it
 * again, and refreshUi fills the form fields from it.
 */
package com.ellavio.mstock.login.presenter;

import android.os.Handler;

import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.di.room.dao.UserDao;
import com.ellavio.mstock.login.model.User;
import com.ellavio.mstock.login.view.LoginView;
import com.ellavio.mstock.utils.Helper;

import java.util.Date;

public class LoginPresenter implements BasePresenter {

    private final LoginView view;
    private final UserDao userDao;
    private final User user;

    /**
     * Snackbar action set by checkConnection; it restarts the whole splash-and-delay sequence
     * instead of calling checkStoredCredentials directly.
     */
    private void retry() {
        startDelayedLogin();
    }

    private void runDelayedLogin() {
        checkStoredCredentials();
    }


    private void performLogin(String username, String password, boolean remember) {
        view.hideProgress();
        view.startLogin(username, password, remember);
    }

    /**
     * Null and empty values are treated the same. The username is checked first, so when both
     * fields are blank only the username error is shown before returning.
     */
    private void checkStoredCredentials() {
        String username = view.getUsername();
        if (username == null || username.isEmpty()) {
            view.showUsernameError();
            view.showProgress();
            return;
        }
        String password = view.getPassword();
        if (password == null || password.isEmpty()) {
            view.showPasswordError();
            view.showProgress();
            return;
        }
        // At this point, the user has entered a username and password
        performLogin(username, password, view.isRemembered());
    }

    private void onLoginFailed() {
        view.showLoginError();
    }

    /**
     * The order matters: the old session-key value is copied into last login before the session
     * key is replaced with the current date and time, and only then is the record inserted.
     */
    private void saveUserTimestamp() {
        user.setLastLogin(user.getSessionKey());
        user.setSessionKey(Helper.formatDateTime(new Date()));
        userDao.insertUser(user);
    }

    void fillSavedUser() {
        // Fields are filled only when a user exists and remember is checked. The password field
        // receives the value of getToken.
        if (user != null && view.isRemembered()) {
            view.setUsernameField(user.getName());
            view.setPasswordField(user.getToken());
        }
    }

    public void checkConnection() {
        view.showProgress();
        view.showSnackbar(this::retry);
    }

    public void showMessage(String message) {
        view.showProgress();
        view.showMessage(message);
    }

    /**
     * When remember is false the view gets showLoginError instead of the user details. In both
     * cases the timestamp is saved first and onLoginComplete runs last.
     */
    public void submitLogin(String username, String password, boolean remember, String name, String response) {
        saveUserTimestamp();
        if (remember) {
            view.showUserDetails(username, password, name, response);
        } else {
            onLoginFailed();
        }
        view.onLoginComplete();
    }

    public void resetView() {
        view.dismissAll();
    }

    public void startDelayedLogin() {
        view.showSplash();
        view.hideProgress();
        // The no-argument Handler uses the calling thread's looper, so startDelayedLogin needs a
        // thread that has one, such as the main thread; runDelayedLogin then runs on that thread
        // after 1000 ms.
        new Handler().postDelayed(this::runDelayedLogin, 1000);
    }

    public void saveUserInfo(String username, String password, String name, String id) {
        user.setName(username);
        user.setToken(password);
        user.setRefreshToken(name);
        user.setUserId(id);
        userDao.insertUser(user);
    }

    public void refreshUi() {
        fillSavedUser();
        view.setRememberedUser(view.getRememberedUser());
        view.hideSplash();
    }

    public LoginPresenter(LoginView view, UserDao userDao, User user) {
        this.view = view;
        this.userDao = userDao;
        this.user = user;
    }

}
