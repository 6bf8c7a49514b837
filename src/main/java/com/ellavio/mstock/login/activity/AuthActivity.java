/*
 * Hosts sign-in in a single content container. When the config field reports ready, onCreate
 * initialises ServiceContext and shows the login screen; otherwise it shows the configuration
 * screen first. The configuration fragment reports back through onConfigComplete, which pops the
 * back stack and swaps in the login screen. The login fragment reports back through
 * onLoginSuccess, which starts MainActivity and finishes this activity. Child screens drive the
 * toolbar, its title and the progress view through the helper interfaces.
 */
package com.ellavio.mstock.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.configuration.fragment.ConfigFragment;
import com.ellavio.mstock.engines.networkengines.ServiceContext;
import com.ellavio.mstock.login.fragment.LoginFragment;
import com.ellavio.mstock.main.activity.MainActivity;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.interfaces.IActionbarHelper;
import com.ellavio.mstock.utils.interfaces.IFragmentTransactionHelper;
import com.ellavio.mstock.utils.interfaces.IProgressHelper;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AuthActivity extends Hilt_AuthActivity implements LoginFragment.OnFragmentInteractionListener,
        ConfigFragment.OnFragmentInteractionListener, IFragmentTransactionHelper, IProgressHelper, IActionbarHelper {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    View containerView;
    /**
     * When opened from the menu the transaction goes on the back stack so Back returns to the
     * previous screen; at first launch it does not, leaving nothing to go back to.
     */
    private void showConfigFragment(boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, ConfigFragment.newInstance());
        if (addToBackStack)
            fragmentTransaction.addToBackStack("Service configurations");
        fragmentTransaction.commit();
    }

    /**
     * Pops one back-stack entry first so a configuration screen pushed by openConfiguration is not
     * left beneath the login screen.
     */
    private void showLoginFragment() {
        popBackStack();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, LoginFragment.newInstance())
                .commit();
    }

    /**
     * A non-blank token shows the action bar and becomes its title; otherwise the action bar is
     * hidden.
     */
    @Override
    public void setTransactionTag(String token) {
        if (Helper.isNotBlank(token)) {
            init();
            getSupportActionBar().setTitle(token);
        } else {
            refresh();
        }
    }

    private void openMainActivity() {
        startActivity(new Intent(AuthActivity.this, MainActivity.class));
        AuthActivity.this.finish();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
    }


    @Override
    public void refresh() {
        getSupportActionBar().hide();
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onConfigComplete() {
        showLoginFragment();
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void openConfiguration() {
        showConfigFragment(true);
    }

    @Override
    public void onLoginSuccess() {
        openMainActivity();
    }

    @Override
    public void init() {
        getSupportActionBar().show();
    }

    @Override
    public int getThemeResId() {
        return 2131951624;
    }

    @Override
    protected View getSnackbarAnchorView() {
        return this.containerView;
    }

    /**
     * The layout must be set before ButterKnife.bind looks up the views, and setupToolbar must run
     * before anything calls getSupportActionBar. ServiceContext is initialised only on the ready
     * path, ahead of the login screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(true);
        ButterKnife.bind(this);
        setupToolbar();
        hideProgress();
        if (config.isReady()) {
            ServiceContext.initialize(config);
            showLoginFragment();
        } else {
            showConfigFragment(false);
        }
    }

    /**
     * Returning true makes the tinted menu display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Helper.tintMenuIcons(this, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

}
