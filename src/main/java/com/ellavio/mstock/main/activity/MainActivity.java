/*
 * Runs the main screen: a toolbar with a navigation drawer over a content area where showFragment
 * swaps fragments in, putting only tagged fragments on the back stack. setTransactionTag and
 * onBackPressed both read the back stack count to decide whether the toolbar button opens the
 * drawer or goes back, and whether back pops a fragment or asks to exit. Drawer items, settings
 * callbacks and journal-type selection either go through showFragment or start another activity
 * and finish this one. loadJournalSummary connects the journal view model's live data to a
 * caller's callback. onCreate also broadcasts a barcode scanner profile setup.
 */
package com.ellavio.mstock.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;
import com.ellavio.mstock.R;
import com.ellavio.mstock.configuration.fragment.ConfigFragment;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.engines.networkengines.SessionManager;
import com.ellavio.mstock.home.fragment.HomeFragment;
import com.ellavio.mstock.home.model.JournalSummary;
import com.ellavio.mstock.journal.activity.JournalActivity;
import com.ellavio.mstock.journal.interfaces.JournalSummaryLoadCallback;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalRequest;
import com.ellavio.mstock.journal.viewmodel.JournalViewModel;
import com.ellavio.mstock.login.activity.AuthActivity;
import com.ellavio.mstock.main.presenter.MainPresenter;
import com.ellavio.mstock.main.view.MainView;
import com.ellavio.mstock.nav_drawer.about.fragment.AboutFragment;
import com.ellavio.mstock.nav_drawer.app_tour.fragment.AppTourFragment;
import com.ellavio.mstock.nav_drawer.blank.fragment.BlankFragment;
import com.ellavio.mstock.nav_drawer.help.fragment.HelpFragment;
import com.ellavio.mstock.nav_drawer.settings.fragment.SettingsFragment;
import com.ellavio.mstock.nav_drawer.settings.preferences.fragment.LocalizationSettingFragment;
import com.ellavio.mstock.nav_drawer.settings.preferences.fragment.SettingsDimTimeoutFragment;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.interfaces.IActionbarHelper;
import com.ellavio.mstock.utils.interfaces.IFragmentTransactionHelper;
import com.ellavio.mstock.utils.interfaces.IProgressHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity
        implements MainView, IFragmentTransactionHelper, SettingsFragment.OnFragmentInteractionListener,
        HomeFragment.OnJournalTypeSelected, LocalizationSettingFragment.OnFragmentInteractionListener,
        NavigationView.OnNavigationItemSelectedListener, SettingsDimTimeoutFragment.OnFragmentInteractionListener,
        ConfigFragment.OnFragmentInteractionListener, IProgressHelper, IActionbarHelper {
    @BindView(R.id.tb_toolbar)
    Toolbar toolbar;

    @BindView(R.id.root_view)
    CoordinatorLayout rootview;

    @BindView(R.id.drawer)
    DrawerLayout drawer;

    @BindView(R.id.snackbar_holder)
    View containerView;

    /**
     * Looked up by numeric id in setupViews rather than bound by ButterKnife; showProgress makes
     * it visible and showLoading sets it to GONE.
     */
    private View fragmentContainer;

    private MainPresenter mainPresenter;
    private JournalViewModel journalViewModel;
    private boolean pendingState = false;
    /**
     * The type passed to JournalActivity; stays DEFAULT until onJournalTypeSelected sets it.
     */
    private Journal.Type journalType2 = Journal.Type.DEFAULT;
    /**
     * Created in setupListeners; setTransactionTag calls syncState on it when the back stack is
     * empty, so setupListeners must run first.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Assigned in setupListeners; refreshNavigationMenu rebuilds its menu.
     */
    private NavigationView navigationView;
    /**
     * Header subtitle; it is filled in by setupListeners and set again by refreshNavigationMenu
     * with the month_summary format.
     */
    private TextView subtitleView;

    /**
     * onCreate passes this raw resource id to setTheme before super.onCreate, so the theme applies
     * before any view is inflated.
     */
    @Override
    public int getThemeResId() {
        return 2131951624;
    }

    /**
     * A blank title clears the toolbar title, "-1" leaves the current title untouched, and any
     * other text replaces it. The nav button then depends on the back stack: with no entries it is
     * the drawer toggle and opens the drawer; with at least one it is an up arrow that runs
     * onBackPressed.
     */
    @Override
    public void setTransactionTag(String title) {
        if (Helper.isNotBlank(title)) {
            if (!title.equals("-1")) {
                getSupportActionBar().setTitle(title);
            }
        } else {
            getSupportActionBar().setTitle("");
        }

        if (!hasFragmentsOnStack()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            // Redraws the drawer icon after the up arrow is turned off.
            drawerToggle.syncState();
            toolbar.setNavigationOnClickListener(this::openDrawer);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(this::goBack);
        }
    }

    public void showHelpFragment() {
        analyticsManager.logEventWithString(EventName.SELECT_HELP, "");
        showFragment(HelpFragment.create(), HelpFragment.class.getName());
    }

    public void openJournalActivity() {
        // Clears the back stack and then finishes this activity, so pressing back in
        // JournalActivity does not return here. The chosen type's value travels as the
        // "JOURNAL_TYPE" extra.
        clearBackStack();
        Intent intent = new Intent(this, JournalActivity.class);
        analyticsManager.logEventWithString(EventName.SELECT_JOURNAL_TYPE, Helper.getJournalTypeName(journalType2));
        intent.putExtra("JOURNAL_TYPE", journalType2.getValue());
        startActivity(intent);
        finish();
    }

    @Override
    public void onLanguageChanged() {
        // popAllFragments removes only the top back stack entry. The menu is then reinflated so
        // its item titles are reloaded from resources.
        popAllFragments();
        refreshNavigationMenu();
    }

    @Override
    public void onJournalTypeSelected(Journal.Type journalType) {
        this.journalType2 = journalType;
        openJournalActivity();
    }

    @Override
    public void refresh() {
        // Hides the action bar; init shows it again.
        getSupportActionBar().hide();
    }

    /**
     * This hides the progress overlay; only showProgress makes it visible again.
     */
    @Override
    public void showLoading() {
        fragmentContainer.setVisibility(View.GONE);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Each drawer pick starts from an empty back stack. Ids not matched below show a blank
        // fragment with a null title and value.
        clearBackStack();
        switch (id) {
            case R.id.nav_settings:
                showSettingsFragment();
                break;
            case R.id.nav_help:
                showHelpFragment();
                break;
            case R.id.nav_about_us:
                showAboutFragment();
                break;
            case R.id.nav_app_tour:
                showAppTourFragment();
                break;
            case R.id.nav_exit:
                showLogoutConfirmDialog();
                break;
            default:
                showBlankFragment(null, null);
                break;
        }
        DrawerLayout drawer = findViewById(R.id.drawer);
        // The drawer closes after every choice, including exit, where the confirmation dialog
        // stays on screen.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onConfigComplete() {
        // After the stack is cleared, a message dialog is shown, and confirming it goes to the
        // auth screen through onSessionExpiredConfirmed.
        clearBackStack();
        Helper.showMessageDialog(this, getString(R.string.unauthenticated_message), getString(2131886116),
                this::onSessionExpiredConfirmed);
    }

    @Override
    public void showProgress() {
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Delegates to showLoading, so this sets the container to GONE, the same as showLoading does.
     */
    @Override
    public void hideProgress() {
        showLoading();
    }

    @Override
    public void setupListeners() {
        // Uses the ButterKnife-bound drawer and toolbar, so setupViews must already have run.
        drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.app_name, R.string.app_name);
        drawer.addDrawerListener(drawerToggle);

        navigationView = findViewById(R.id.nv_drawer);

        // keep the icons' original colors
        navigationView.setItemIconTintList(null);

        // Every header view is read from header 0 of the navigation view.
        ImageView profileImageView = navigationView.getHeaderView(0).findViewById(R.id.iv_shop_image);
        TextView profileDisplayName = navigationView.getHeaderView(0).findViewById(R.id.tv_user_name);
        subtitleView = navigationView.getHeaderView(0).findViewById(R.id.tv_company);
        // The picture, name and subtitle are filled in only when the session has an employee. An
        // empty picture URL leaves the layout's default image.
        if (SessionManager.getInstance().getEmployee() != null) {
            String displayImage = SessionManager.getInstance().getEmployee().getPictureUrl();
            if (!TextUtils.isEmpty(displayImage)) {
                // Asks for a 200 by 200 image. Picasso shows the account icon while the image
                // loads and also when loading fails.
                String alternativeImageUrl = buildShopImageUrl(displayImage, 200, 200);
                Picasso.get()
                        .load(alternativeImageUrl)
                        .placeholder(R.drawable.ic_account_circle_white)
                        .error(R.drawable.ic_account_circle_white)
                        .into(profileImageView);
            }
            profileDisplayName.setText(SessionManager.getInstance().getEmployee().getName().getFullName());
            subtitleView.setText(getString(R.string.month_summary,
                    user.getLastLogin()));
        }

        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public void setupAdapter() {
        showLoading();
    }

    @Override
    public void showSummary(JournalSummary summary) {
        // A null summary is ignored. HomeFragment has no tag, so it never goes on the back stack
        // and becomes the base that back exits from.
        if (summary != null) {
            showFragment(HomeFragment.newInstance(summary), null);
        }
    }

    @Override
    public void showError(String message) {
        // Hides the container before showing the message as a toast.
        showLoading();
        Helper.showToast(this, message);
    }

    @Override
    public void navigateToLanguageSettings() {
        showFragment(ConfigFragment.newInstance(), ConfigFragment.class.getName());
    }

    public void clearBackStack() {
        // Using a null name with POP_BACK_STACK_INCLUSIVE pops every entry. The container is left
        // with whatever fragment was shown without a tag, such as HomeFragment.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void setupDrawer() {
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);
        // Installs the toolbar as the support action bar. The getSupportActionBar calls in init,
        // refresh and setTransactionTag act on this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.journals));
    }

    @Override
    public void setupViews() {
        // The content view must be set before findViewById and ButterKnife.bind can find toolbar,
        // rootview, drawer and containerView.
        setContentView(R.layout.activity_main);
        fragmentContainer = findViewById(2131362269);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        getSupportActionBar().show();
    }


    @Override
    public void onTimeoutChanged() {
        // Pops only the top back stack entry.
        popAllFragments();
    }

    @Override
    public void navigateToHelp() {
        showFragment(SettingsDimTimeoutFragment.newInstance(), SettingsDimTimeoutFragment.class.getName());
    }

    @Override
    public void loadJournalSummary(final JournalSummaryLoadCallback callback) {
        // Makes the container visible. Then four observers tied to this activity's lifecycle are
        // registered, and the request runs with null criteria. Each observer first hides the
        // container, then calls the callback if it is non-null. A resource-id error is shown as a
        // toast through showError and is not sent to the callback.
        showProgress();

        journalViewModel.getFlag().observe(this, (isLoading) -> onLoadingStateChanged(callback, isLoading));
        journalViewModel.getMessage().observe(this, (msg) -> onSummaryError(callback, msg));
        journalViewModel.getResId().observe(this, (resId) -> onSummaryErrorResource(resId));
        journalViewModel.getSummary().observe(this, (summary) -> onSummaryLoaded(callback, summary));

        journalViewModel.getJournalsCount(new JournalRequest().withCriteria(null));
    }

    @Override
    public void navigateToAbout() {
        showFragment(LocalizationSettingFragment.newInstance(), LocalizationSettingFragment.class.getName());
    }

    @Override
    protected View getSnackbarAnchorView() {
        return containerView;
    }

    @Override
    public void onBackPressed() {
        // Checks run in order: an open drawer closes first, then a back stack entry is popped, and
        // the exit dialog appears only when the stack is empty.
        drawer = findViewById(R.id.drawer);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (hasFragmentsOnStack()) {
            super.onBackPressed();
        } else {
            showExitConfirmDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(getThemeResId());
        super.onCreate(savedInstanceState);
        // Scoped to this activity, so the view model outlives configuration changes.
        journalViewModel = new ViewModelProvider(this).get(JournalViewModel.class);
        mainPresenter = new MainPresenter(this);
        // Runs on every creation. CREATE_IF_NOT_EXIST keeps a scanner profile that already exists.
        configureDataWedge();
    }

    /**
     * The isLoading value is ignored. Both true and false emissions hide the container and call
     * onLoadStart.
     */
    private void onLoadingStateChanged(JournalSummaryLoadCallback callback, Boolean isLoading) {
        showLoading();
        if (callback != null) {
            callback.onLoadStart();
        }
    }

    private void onSummaryError(JournalSummaryLoadCallback callback, String msg) {
        showLoading();
        if (callback != null) {
            callback.onLoadError(msg);
        }
    }

    private void onSummaryErrorResource(Integer resId) {
        showLoading();
        showError(getString(resId));
    }

    private void onSummaryLoaded(JournalSummaryLoadCallback callback, JournalSummary summary) {
        showLoading();
        if (callback != null) {
            callback.onLoadSuccess(summary);
        }
    }

    /**
     * Counts back stack entries only, so fragments shown without a tag are not counted.
     */
    private boolean hasFragmentsOnStack() {
        return getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    private void showAboutFragment() {
        analyticsManager.logEventWithString(EventName.SELECT_ABOUT_US, "");
        showFragment(AboutFragment.newInstance(), AboutFragment.class.getName());
    }

    private void showAppTourFragment() {
        analyticsManager.logEventWithString(EventName.SELECT_APP_TOUR, "");
        showFragment(AppTourFragment.newInstance(), AppTourFragment.class.getName());
    }

    private void showBlankFragment(String title, String value) {
        showFragment(BlankFragment.newInstance(title, value), BlankFragment.class.getName());
    }

    private void showSettingsFragment() {
        analyticsManager.logEventWithString(EventName.SELECT_SETTINGS, "");
        showFragment(SettingsFragment.newInstance(), SettingsFragment.class.getName());
    }

    /**
     * Custom animations apply only when Config.logEnabled is set and the tag is non-empty. An
     * empty container gets add, and a filled one gets replace. Example: showSummary passes a null
     * tag, so the back stack count stays 0. showHelpFragment passes its class name, so the count
     * becomes 1 and back pops it.
     */
    private void showFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (Config.logEnabled) {
            if (!TextUtils.isEmpty(tag)) {
                ft.setCustomAnimations(R.anim.fragment_enter_animation, R.anim.fragment_exit_animation, R.anim.fragment_pop_enter_animation, R.anim.fragment_pop_exit_animation);
            }
        }
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            ft.add(R.id.content, fragment);
        } else {
            ft.replace(R.id.content, fragment);
        }

        // only tagged fragments go on the back stack
        if (Helper.isNotBlank(tag)) {
            ft.addToBackStack(tag);
        }
        // Commits even after the state is saved; if the activity is then recreated, the
        // transaction can be lost.
        ft.commitAllowingStateLoss();
    }

    private void openDrawer(View view) {
        drawer.openDrawer(GravityCompat.START);
    }

    private void goBack(View view) {
        // Routes the up arrow through the same drawer, back stack and exit checks as the system
        // back button.
        onBackPressed();
    }

    private void popAllFragments() {
        getSupportFragmentManager().popBackStack();
    }

    private void refreshNavigationMenu() {
        // The menu is cleared before it is inflated; without this, the items would be added a
        // second time.
        navigationView.getMenu().clear();
        navigationView.inflateMenu(R.menu.menu_main_drawer);
        subtitleView.setText(getString(R.string.month_summary, user.getLastLogin()));
    }

    /**
     * If the base URL ends in "json", it is lowercased and "/json" is swapped for the service
     * page. For example, ".../Api/json" with id "abc" gives
     * ".../api/WebShopImageService.svc/abc?width=200&height=200". Any other base URL keeps its
     * case and gets "/WebShopImageService.svc" appended.
     */
    private String buildShopImageUrl(String docId, int width, int height) {
        String baseUrl = config.getWebServiceUrl();
        String resourcePage;
        if (baseUrl.toLowerCase().endsWith("json")) {
            resourcePage = baseUrl.toLowerCase().replace("/json", "/WebShopImageService.svc");
        } else {
            resourcePage = baseUrl + "/WebShopImageService.svc";
        }

        resourcePage += "/" + docId;
        resourcePage += "?width=" + width + "&height=" + height;
        return resourcePage;
    }

    private void onSessionExpiredConfirmed(DialogInterface dialog, int which) {
        goToAuthScreen();
    }

    private void showExitConfirmDialog() {
        // OK calls exitApp, which uses finishAffinity to finish this activity and the activities
        // below it with the same affinity. Cancel only dismisses the dialog.
        Helper.showConfirmDialog(this, null, getString(R.string.exit_message), -1,
                getString(R.string.ok), this::exitApp, getString(R.string.cancel),
                MainActivity::dismissDialog, true);
    }

    private void showLogoutConfirmDialog() {
        Helper.showConfirmDialog(this, null, getString(2131886396), -1,
                getString(R.string.ok), this::onLogoutConfirmed, getString(R.string.cancel),
                this::onLogoutCancelled, true);
    }

    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        // The logout outcome is logged as SUCCESS here and as FAILURE on cancel, before leaving or
        // dismissing.
        analyticsManager.logEventWithValue(EventName.LOGOUT, Value.SUCCESS);
        goToAuthScreen();
    }

    private void onLogoutCancelled(DialogInterface dialog, int which) {
        analyticsManager.logEventWithValue(EventName.LOGOUT, Value.FAILURE);
        dialog.dismiss();
    }

    private void exitApp(DialogInterface dialog, int which) {
        finishAffinity();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void goToAuthScreen() {
        Intent intent = new Intent(this, AuthActivity.class);
        startActivity(intent);
        // Finishes this activity so pressing back on the auth screen does not return here.
        finish();
    }

    // Creates the DataWedge scanner profile for this app
    private void configureDataWedge() {
        final String ACTION = "com.symbol.datawedge.api.ACTION";
        // The debug_mode resource decides the profile name, which keeps debug and release profiles
        // apart.
        final String profileName = getResources().getBoolean(R.bool.debug_mode) ? "mStock-debug" : "mStock";

        //config barcode
        Bundle param = new Bundle();
        param.putString("PLUGIN_NAME", "BARCODE");
        param.putString("RESET_CONFIG", "true");

        Bundle intentPluginConfig = new Bundle();
        intentPluginConfig.putString("intent_output_enabled", "true");
        // Scans are delivered as intents with this action, so anything listening for scans must
        // use the same action string.
        intentPluginConfig.putString("intent_action", "com.zebra.datacapture1.ACTION");
        intentPluginConfig.putString("intent_delivery", "2");
        Bundle b2 = new Bundle();
        b2.putString("PLUGIN_NAME", "INTENT");
        b2.putString("RESET_CONFIG", "true");
        b2.putBundle("PARAM_LIST", intentPluginConfig);

        ArrayList<Bundle> list = new ArrayList<>();
        // The profile is built from nested bundles: two plugin configs, an application entry
        // covering every activity of this package, and the profile itself, sent as SET_CONFIG in
        // one broadcast.
        list.add(param); // This is the first plugin config you set above
        list.add(b2); // This is the second plugin config

        Bundle applicationConfig = new Bundle();
        applicationConfig.putString("PACKAGE_NAME", getPackageName());
        applicationConfig.putStringArray("ACTIVITY_LIST", new String[]{"*"});

        Bundle profileConfig = new Bundle();
        profileConfig.putString("PROFILE_NAME", profileName);
        profileConfig.putString("PROFILE_ENABLED", "true");
        profileConfig.putString("CONFIG_MODE", "CREATE_IF_NOT_EXIST");
        profileConfig.putParcelableArrayList("PLUGIN_CONFIG", list);
        profileConfig.putParcelableArray("APP_LIST", new Bundle[]{applicationConfig});

        Intent i = new Intent();
        i.setAction(ACTION);
        i.putExtra("com.symbol.datawedge.api.SET_CONFIG", profileConfig);
        sendBroadcast(i);
    }
}
