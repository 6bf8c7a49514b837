/*
 * Screen contract used by LoginPresenter. Its getters supply the typed username, password,
 * remember flag and remembered user; its other methods show or hide progress, splash, errors and
 * messages, fill the fields and start the login request.
 */
package com.ellavio.mstock.login.view;

import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;

public interface LoginView {

    void startLogin(String username, String password, boolean remember);

    void onLoginComplete();

    boolean isRemembered();

    void showPasswordError();

    void showLoginError();

    void showUsernameError();

    /**
     * LoginPresenter.submitLogin passes its response argument as the idToken parameter.
     */
    void showUserDetails(String username, String password, String name, String idToken);

    String getPassword();

    String getUsername();

    String getRememberedUser();

    void setRememberedUser(String username);

    void showProgress();

    void hideProgress();

    void showSplash();

    void hideSplash();

    void dismissAll();

    void showMessage(String message);

    void showSnackbar(ISnackbarActionHandler onActionHandler);

    void setUsernameField(String username);

    void setPasswordField(String password);
}
