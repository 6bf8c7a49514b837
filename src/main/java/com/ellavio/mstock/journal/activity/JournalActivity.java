/*
 * Hosts the journal workflow for one journal type, read from the JOURNAL_TYPE intent extra, by
 * swapping fragments in R.id.content: journal list, location list, warehouse fetch, location
 * selection, scanning, summaries and item details. Journals come from JournalViewModel LiveData
 * after requestJournals. They are stored in JournalPresenter and passed on to the
 * JournalLoadCallback given to loadJournals. Opening a location writes its journal, location and
 * employee into Config, so a later journal load can reopen it, and clearSelection blanks those
 * fields again. Back and toolbar navigation are routed by the type of the current fragment, and
 * the add-journal button follows the version check and the employee's permission.
 */
package com.ellavio.mstock.journal.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ellavio.mstock.R;
import com.ellavio.mstock.base.fragment.BaseFragment;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.custom_views.CustomTextView;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.di.utils.version.VersionUtils;
import com.ellavio.mstock.engines.networkengines.SessionManager;
import com.ellavio.mstock.engines.networkengines.criteria.JournalCriteria;
import com.ellavio.mstock.item_detail.fragment.ItemDetailFragment;
import com.ellavio.mstock.journal.interfaces.JournalLoadCallback;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.journal.model.JournalRequest;
import com.ellavio.mstock.journal.presenter.JournalPresenter;
import com.ellavio.mstock.journal.view.JournalView;
import com.ellavio.mstock.journal.viewmodel.JournalViewModel;
import com.ellavio.mstock.journal_list.dialog.CreateJournalDialog;
import com.ellavio.mstock.journal_list.fragment.JournalListFragment;
import com.ellavio.mstock.journal_list.interfaces.OnJournalSaved;
import com.ellavio.mstock.location_list.fragment.LocationListFragment;
import com.ellavio.mstock.location_list.interfaces.OnLocationSelected;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.main.activity.MainActivity;
import com.ellavio.mstock.scan_articles.fragment.OnListFragmentInteractionListener;
import com.ellavio.mstock.scan_articles.fragment.ScanningFragment;
import com.ellavio.mstock.scan_articles.interfaces.ScanningVisibility;
import com.ellavio.mstock.select_location.fragment.SelectLocationFragment;
import com.ellavio.mstock.summary.fragment.ScanSummaryFragment;
import com.ellavio.mstock.summary.interfaces.ScanSummaryInteractionListener;
import com.ellavio.mstock.transfer_info.fragment.TransferDetailFragment;
import com.ellavio.mstock.transfer_line_location.fragment.TransferLineLocationListFragment;
import com.ellavio.mstock.transfer_line_location.interfaces.OnTransferLineFragmentInteractionListener;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.enums.LocationSelectionType;
import com.ellavio.mstock.utils.interfaces.IActionbarHelper;
import com.ellavio.mstock.utils.interfaces.IFragmentTransactionHelper;
import com.ellavio.mstock.utils.interfaces.IProgressHelper;
import com.ellavio.mstock.warehouse.fragment.FetchWarehouseFragment;
import com.ellavio.mstock.warehouse.interfaces.OnWarehouseSelectionFragmentInteractionListener;
import com.ellavio.mstock.warehouse.model.Warehouse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

@AndroidEntryPoint
public class JournalActivity extends Hilt_JournalActivity implements JournalView,
        OnJournalSaved,
        OnLocationSelected,
        ScanSummaryInteractionListener,
        LocationListFragment.OnLocationFragmentInteractionListener,
        OnListFragmentInteractionListener,
        IFragmentTransactionHelper,
        OnTransferLineFragmentInteractionListener,
        OnWarehouseSelectionFragmentInteractionListener,
        JournalListFragment.OnListFragmentInteractionListener,
        IProgressHelper,
        IActionbarHelper {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    View containerView;
    @BindView(R.id.progress_view)
    View progressView;
    @BindView(R.id.fab_add_journal)
    FloatingActionButton fabAddJournal;
    @BindView(R.id.layout_progress)
    View layoutProgress;
    @BindView(R.id.layout_hint)
    View layoutHint;
    /**
     * Assigned by JournalActivity_MembersInjector; every show or hide decision for the add-journal
     * button goes through its isRcxVersionAtLeast8_1_1 check.
     */
    protected VersionUtils versionUtils;
    private JournalViewModel viewModel;
    /**
     * Holds the loaded journal list that the create dialog receives, and resolves the selected
     * location from Config.
     */
    private JournalPresenter presenter;
    /**
     * Set by loadJournals; the view model handlers report the list, no-connection and errors to
     * it, and skip it while it is null.
     */
    private JournalLoadCallback loadCallback;
    /**
     * The journal being worked on; set by onSelected, setJournal and handleJournalList when the
     * saved journal id matches, and read by the message dialog, scan summary and the
     * location-reopening paths.
     */
    private Journal journal;
    /**
     * Warehouse last chosen through showSelectLocation, returned by getWarehouse.
     */
    private Warehouse warehouse;
    /**
     * Set by openLocation and when a location is opened, read through isSelectionValid.
     */
    private boolean locationSelected = false;
    /**
     * Chooses the analytics event name: CREATE_JOURNAL while true, ADD_LOCATION otherwise. It is
     * set when the create dialog opens and cleared on discard or once a location is opened.
     */
    private boolean creatingJournal = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout draw behind the system bars; the insets listener below puts the bar
        // sizes back as padding on the root layout so content is not covered.
        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);

        setContentView(R.layout.activity_journal);
        View view= findViewById(R.id.root_layout);

        // Bind views using ButterKnife
        ButterKnife.bind(this);

        ViewCompat.requestApplyInsets(view);
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
        });


        // Light status bar appearance means dark status bar icons.
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        insetsController.setAppearanceLightStatusBars(true);



        // Scoped to this activity, so the view model and its LiveData outlive configuration
        // changes of the activity.
        viewModel = new ViewModelProvider(this).get(JournalViewModel.class);
        presenter = new JournalPresenter(this);

        // Connects the view model outputs to their handlers before any request is made.
        observeViewModel();
    }

    @Override
    public void initViews() {

        toolbar.setTitleTextAppearance(this, R.style.TextAppearance_Roboto_Medium_Regular_18sp);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title starts empty; setTransactionTag fills it in per screen.
        getSupportActionBar().setTitle("");
        toolbar.setTitle("");
        Drawable overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more_vert);
        toolbar.setOverflowIcon(overflowIcon);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
        // Tints the back arrow white, as updateNavigationIcon does for later icons.
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    /**
     * Each LiveData drives one handler: the no-connection flag, a failure message, a string
     * resource error and the journal list; every one of these handlers first hides the progress
     * views.
     */
    private void observeViewModel() {
        viewModel.getFlag().observe(this, this::onNoConnection);
        viewModel.getMessage().observe(this, this::onLoadFailed);
        viewModel.getResId().observe(this, this::showErrorMessage);
        viewModel.getJournals().observe(this, this::handleJournalList);
    }

    @Override
    public boolean isSelectionValid() {
        // True once a location has been opened through openLocation or onLocationSelected.
        return locationSelected;
    }

    @Override
    public int getThemeResId() {
        // Also stores journalType, which requestJournals, showLocationError and
        // showCreateJournalDialog read, so this must run before them; a missing extra falls back
        // to the value of DEFAULT.
        journalType = Journal.Type.fromValue(getIntent().getIntExtra("JOURNAL_TYPE", Journal.Type.DEFAULT.getValue()));
        int activityThemeRes = 0;
        switch (journalType) {
            case PURCHASE:
                activityThemeRes = R.style.PurchaseTheme;
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.purchaseColorPrimaryDark));
                break;
            case TRANSFER:
                activityThemeRes = R.style.TransferTheme;
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transferColorPrimaryDark));
                break;
            case MUTATION:
                activityThemeRes = R.style.MutationTheme;
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.mutationColorPrimaryDark));
                break;
            case INVENTORY:
                activityThemeRes = R.style.InventoryTheme;
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.inventoryColorPrimary));
                break;
            default:
                activityThemeRes = R.style.JournalTheme;
                // DEFAULT and any other type use JournalTheme and keep the window's current status
                // bar color.
                break;
        }
        return activityThemeRes;
    }

    private void handleJournalList(List<Journal> journals) {
        hideProgress();
        presenter.setJournals(journals);
        if (loadCallback != null) {
            loadCallback.onLoaded(journals);
        }
        // Until a location is opened here, a location kept in Config is reopened with its journal.
        if (!locationSelected && getSelectedLocation() != null) {
            for (Journal j : journals) {
                // Keeps the last journal whose id equals the journal id saved in config's language
                // field; with no match the previous journal stays in place.
                if (j.getId().equals(config.getLanguage())) journal = j;
            }
            // Lets the presenter continue with the restored journal and location.
            presenter.confirmSelection();
        }
    }

    @Override
    public void loadJournals(JournalLoadCallback loadCallback) {
        showProgress();
        // Stored before the request so that the handlers can report this load's result to it.
        this.loadCallback = loadCallback;
        requestJournals();
    }

    @Override
    public void onJournalsEmpty() {
        // An empty list points the first-run prompt at the add button.
        showFabTapTarget();
    }

    @Override
    public void setTransactionTag(String title) {
        // A null or empty title keeps the current toolbar title.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void showBackIcon() {
        updateNavigationIcon(false);
    }

    @Override
    public void setupList() {
        hideProgress();

        Log.d("TAG", "initView: isAfterRCXVersion8110 " + versionUtils.isRcxVersionAtLeast8_1_1());
        Log.d("TAG", "initView: getAllowToAddJournals " + SessionManager.getInstance().getEmployee().getAllowToAddJournals());

        // Below version 8.1.1 the button's visibility is left as it was; from that version on, the
        // employee's allowToAddJournals setting decides.
        if (versionUtils.isRcxVersionAtLeast8_1_1()) {
            if (SessionManager.getInstance().getEmployee().getAllowToAddJournals()) {
                fabAddJournal.show();
            } else {
                Log.d("TAG", "initView: fabAddJournal hide");
                fabAddJournal.hide();
            }
        }

        // Setting any listener, even null, makes the overlay clickable, so taps on the progress
        // layer and the hint layer are consumed instead of reaching the views beneath.
        layoutProgress.setOnClickListener(null);
        // Every back stack change recomputes the navigation icon and the button for the fragment
        // now in R.id.content.
        getSupportFragmentManager().addOnBackStackChangedListener(this::refreshToolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        fabAddJournal.setOnClickListener(this::onFabClicked);
        layoutHint.setOnClickListener(null);
    }

    @Override
    public void onScrolled(int scrollState) {
        // Without version support or permission the button stays hidden; otherwise scroll state 0
        // shows it and any other state hides it.
        if (versionUtils.isRcxVersionAtLeast8_1_1() && SessionManager.getInstance().getEmployee().getAllowToAddJournals()) {
            if (scrollState == 0) {
                fabAddJournal.show();
            } else {
                fabAddJournal.hide();
            }
        } else {
            fabAddJournal.hide();
        }
    }

    @Override
    public void onLocationSelected(Location location, Journal journal, LocationSelectionType type) {
        // Logged as CREATE_JOURNAL when this follows the create dialog and as ADD_LOCATION
        // otherwise; the flag is then cleared so later selections count as additions.
        analyticsManager.logEventWithValue(creatingJournal ? EventName.CREATE_JOURNAL : EventName.ADD_LOCATION, Value.SUCCESS);
        creatingJournal = false;
        // Config keeps the opened location, its journal and who opened it, until the location is
        // done; the journal screen resumes there.
        locationSelected = true;
        // The four config fields receive the journal id, location id, employee id and employee
        // full name, in that order; getSelectedDate and getSearchQuery read the last two back.
        config.setLanguage(journal.getId());
        config.setApiKey(location.getId());
        config.setTimeZone(SessionManager.getInstance().getEmployee().getId());
        config.setDateFormat(SessionManager.getInstance().getEmployee().getName().getFullName());
        saveConfig();
        showFragment(ScanningFragment.newInstance(location, journal), null);
    }

    @Override
    public void onLocationSelected(Location location) {
        // Reopens the location list of the journal field, not of a journal tied to the synced
        // location, after the saved selection is blanked.
        showMessageDialog(getString(R.string.location_synced));
        clearSelection();
        openJournal(journal);
    }

    @Override
    public void onJournalSelect(Journal journal) {

        showMessageDialog(getString(R.string.journal_deleted));

        String journalId = journal.getId();
        String employeeId = SessionManager.getInstance().getEmployee().getId();

        // Removes this journal's local warehouses, lines and locations for the current employee,
        // drops it from the presenter and reloads the list.
        warehouseDao.deleteWarehouse(journalId, employeeId);
        journalLineDao.deleteJournalLinesByKey(journalId, employeeId);
        locationDao.deleteLocation(journalId, employeeId);

        presenter.removeJournal(journal);
        presenter.confirmSelection();
        requestJournals();
    }

    /**
     * used for setting a Journal to add locations to it
     */
    @Override
    public void onSelected(final Journal journal) {
        this.journal = journal;
        // A journal with warehouses goes straight to its locations; one with none first goes
        // through FetchWarehouseFragment via onSaved.
        if (!journal.getWarehouses().isEmpty()) {
            showLocationList(journal);
        } else {
            onSaved(journal);
        }
    }

    @Override
    public void onSaved(Journal journal) {
        // Removes menu items left by the previous screen before the warehouse fetch screen opens.
        toolbar.getMenu().clear();
        showFragment(FetchWarehouseFragment.newInstance(journal, this), FetchWarehouseFragment.class.getName());
    }

    private void hideHintOnStep(final MaterialTapTargetPrompt mtp, final int state) {
        // The dismissed and finished states hide the hint overlay. Other prompt states leave it visible.
        if (state == MaterialTapTargetPrompt.STATE_DISMISSED || state == MaterialTapTargetPrompt.STATE_FINISHED) {
            layoutHint.setVisibility(View.GONE);
        }
    }

    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        // Counts the abandoned create or add-location flow as FAILURE, then pops only the top back
        // stack entry.
        EventName eventName = creatingJournal ? EventName.CREATE_JOURNAL : EventName.ADD_LOCATION;
        analyticsManager.logEventWithValue(eventName, Value.FAILURE);
        creatingJournal = false;
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void showTransferLines(Journal journal) {
        analyticsManager.logEventWithValue(EventName.TRANSFER_JOURNAL, Value.SUCCESS);
        showFragment(TransferLineLocationListFragment.newInstance(journal), TransferLineLocationListFragment.class.getName());
    }

    public void setJournal(Journal journal) {
        this.journal = journal;
    }

    @Override
    public void onBackPressed() {
        // With no fragment attached, back does nothing and the activity stays open.
        if (getSupportFragmentManager().getFragments().isEmpty()) {
            return;
        }
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        // Decisions use the first fragment that the fragment manager reports.
        Fragment f = getSupportFragmentManager().getFragments().get(0);

        // Leaving the warehouse fetch screen asks for confirmation first; onDiscardConfirmed then
        // pops it.
        if (f instanceof FetchWarehouseFragment) {
            showDiscardDialog();
        } else {
            boolean isScanningFragment = f instanceof ScanningFragment;

            // The scanning screen handles back itself through onCompleteRequested.
            if (isScanningFragment) {
                ((ScanningFragment) f).onCompleteRequested();
            } else {
                // With more than one entry, overlay screens are popped together unless their
                // scanner is visible, and any other screen pops a single entry.
                if (backStackEntryCount > 1) {
                    if (f instanceof LocationListFragment || f instanceof SelectLocationFragment || isScanningFragment) {

                        if (!((ScanningVisibility) f).isScanningVisible()) {
                            popOverlayFragments();
                        }
                    } else {
                        getSupportFragmentManager().popBackStack();
                    }
                } else if (backStackEntryCount == 1) {
                    // On the last entry only the journal list leaves for MainActivity; any other
                    // screen is replaced by a fresh journal list, except a location list whose
                    // scanner is visible, where back does nothing.
                    if (!(f instanceof JournalListFragment)) {
                        if (f instanceof LocationListFragment) {
                            if (((ScanningVisibility) f).isScanningVisible()) {
                                return;
                            }
                        }
                        showLocationError();
                        return;
                    }

                    Intent intent = new Intent(JournalActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // An empty back stack also returns to MainActivity.
                    Intent intent = new Intent(JournalActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * Cancels the dialog; the view argument only fits the click lambda and is ignored.
     */
    private static void dismissDialog(Dialog dialog, View __) {
        dialog.cancel();
    }

    /**
     * Pops one entry immediately and recurses while the first fragment is a location list,
     * location selection or scanning screen; for example, a stack of journal list, location list
     * and select location pops twice and stops at the journal list.
     */
    private void popOverlayFragments() {
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null && !getSupportFragmentManager().getFragments().isEmpty()) {
            Fragment f = getSupportFragmentManager().getFragments().get(0);
            if (f != null && (f instanceof LocationListFragment || f instanceof SelectLocationFragment || f instanceof ScanningFragment)) {
                getSupportFragmentManager().popBackStackImmediate();
                popOverlayFragments();
            }
        }
    }

    private void showFragment(Fragment fragment, String tag) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Slide animations are applied only while Config.logEnabled is true.
        if (Config.logEnabled) {
            transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left, R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        }
        // The first screen is added to the empty container and later ones replace it.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            transaction.add(R.id.content, fragment);
        } else {
            transaction.replace(R.id.content, fragment);
        }
        // Every screen goes on the back stack that onBackPressed counts; the tag may be null.
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    private void updateToolbarAndFab(Fragment fragment) {
        Drawable navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
        // Casts any non-null fragment to BaseFragment, so fragments shown in R.id.content must
        // extend it; a progress-blocking screen gets the menu icon instead of the arrow.
        if (fragment != null && ((BaseFragment) fragment).isProgressBlocking()) {
            navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_menu);
        }

        navigationIcon.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(navigationIcon);

        if (fragment != null && fragment instanceof JournalListFragment) {
            // on older versions the button is left as it is
            if (!versionUtils.isRcxVersionAtLeast8_1_1()) {
                return;
            }
            // if key is present, show fabAddJournal button,
            // if the key is not present, do not show the fabAddJournal button
            if (SessionManager.getInstance().getEmployee().getAllowToAddJournals()) {
                fabAddJournal.show();
            } else {
                Log.d("TAG", "initView: fabAddJournal hide");
                fabAddJournal.hide();
            }
        } else {
            // Every screen other than the journal list hides the button.
            fabAddJournal.hide();
        }


    }

    @Override
    public void showMenuIcon() {
        updateNavigationIcon(true);
    }

    /**
     * Uses the arrow by default and the menu icon when menuIcon is true, and tints either one
     * white.
     */
    private void updateNavigationIcon(boolean menuIcon) {
        Drawable navigationIcon;
        navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
        if (menuIcon) {
            navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_menu);
        }
        navigationIcon.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(navigationIcon);
    }

    private void onNavigationClicked(View v) {
        // Routes the toolbar icon by the fragment in R.id.content: scanning refreshes, warehouse
        // fetch asks to discard, and the location list and location selection first try to close
        // their own state before falling back to back handling.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment instanceof ScanningFragment) {
            ((ScanningFragment) fragment).onRefreshRequested();
        } else if (fragment instanceof FetchWarehouseFragment) {
            showDiscardDialog();
        } else if (fragment instanceof LocationListFragment) {
            if (!((LocationListFragment) fragment).handleBack()) {
                onBackPressed();
            }
        } else if (fragment instanceof SelectLocationFragment) {
            if (!((SelectLocationFragment) fragment).hideScannerIfVisible()) {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    private void onFabClicked(View view) {
        onAddJournal();
    }

    @Override
    public String getSearchQuery()

    {
        // Returns the employee name that onLocationSelected saved; after clearSelection that field
        // is blank and the "my journals" title is shown.
        if (Helper.isNotBlank(config.getDateFormat())) {
            return config.getDateFormat();
        } else {
            return getString(R.string.title_my_journals);
        }
    }

    private void onNoConnection(Boolean noConnection) {
        hideProgress();
        // The view model raises its flag when the server can't be reached. The list itself
        // arrives through handleJournalList.
        if (loadCallback != null) {
            loadCallback.onNoConnection();
        }
    }

    private void onLoadFailed(String message) {
        hideProgress();
        if (loadCallback != null) {
            loadCallback.onError(message);
        }
    }

    /**
     * The Integer is a string resource id, resolved before the toast is shown.
     */
    private void showErrorMessage(Integer message) {
        hideProgress();
        showToast(getString(message));
    }

    private void showItemDetail(JournalLine journalLine) {
        showFragment(ItemDetailFragment.newInstance(journalLine), ItemDetailFragment.class.getName());
    }

    private void showDiscardDialog() {
        Helper.showMessageDialog(this,
                getString(R.string.title_discard),
                getString(R.string.discard_message),
                this::onDiscardConfirmed);
    }

    private void showScanSummary(Location location) {
        showFragment(ScanSummaryFragment.newInstance(location, journal), ScanSummaryFragment.class.getName());
    }

    public void showSelectLocation(Warehouse selectedWarehouse, Journal journal) {
        // Stores the warehouse first so that getWarehouse returns it while location selection is
        // open.
        setWarehouse(selectedWarehouse);
        showFragment(SelectLocationFragment.newInstance(selectedWarehouse, journal, this), SelectLocationFragment.class.getName());
    }

    /**
     * Shows the location list of the given journal.
     */
    public void showLocationList(Journal journal) {
        // Logs the journal's status with SELECT_JOURNAL before showing its locations.
        analyticsManager.logEventWithString(EventName.SELECT_JOURNAL, journal.getStatus().toString());
        showFragment(LocationListFragment.newInstance(journal), LocationListFragment.class.getName());
    }

    private void showMessageDialog(String msg) {
        Dialog okAlertDialog = new Dialog(this);
        okAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the OK button closes it.
        okAlertDialog.setCancelable(false);
        okAlertDialog.setContentView(R.layout.dialog_journal_message);

        CustomTextView dialogMessageTextView = okAlertDialog.findViewById(R.id.tv_dialog_msg);
        dialogMessageTextView.setText(msg);

        Button ok = okAlertDialog.findViewById(R.id.btn_ok);
        ok.setOnClickListener(__ -> dismissDialog(okAlertDialog, ok));
        // Colors the button by the type of the journal held in the field, not of any journal
        // passed to the caller, and leaves it uncolored when that field is null.
        if (journal != null) {
            ok.setBackgroundColor(ResourcesCompat.getColor(getResources(), Helper.getJournalTypeColor(journal.getType()), null));
        }
        okAlertDialog.show();
    }

    private void showFabTapTarget() {
        // Shown only once: the key is marked right after the prompt appears, so later empty lists
        // only hide the hint overlay.
        if (!sharedPrefUtils.wasPromptShown(333)) {
            final MaterialTapTargetPrompt mtp = new MaterialTapTargetPrompt.Builder(this)
                    .setTarget(fabAddJournal)
                    .setAutoDismiss(true)
                    .setPrimaryText(getString(R.string.create_journal))
                    .setPromptStateChangeListener((mtp1, state) -> {
                        hideHintOnStep(mtp1, state);
                    })
                    .show();

            // Auto dismiss prompt after a delay of 3 seconds
            new Handler().postDelayed(mtp::dismiss, 3000);

            sharedPrefUtils.markPromptShown(333);
        } else {
            layoutHint.setVisibility(View.GONE);
        }
    }

    private void showTransferDetail(Journal journal) {
        showFragment(TransferDetailFragment.newInstance(journal), TransferDetailFragment.class.getName());
    }

    @Override
    public void onLocationClicked(Location location) {
        // Clears the saved selection and returns to the location list of the journal field with an
        // emptied back stack.
        clearSelection();
        popBackStackSafely();
        openJournal(journal);
    }

    @Override
    public void onJournalLineClicked(JournalLine journalLine) {
        showItemDetail(journalLine);
    }

    @Override
    public void onJournalLineSelected(JournalLine journalLine) {
        showItemDetail(journalLine);
    }

    @Override
    public void onLocationLongClicked(Location location) {
        showScanSummary(location);
    }

    @Override
    public void onScannerShown() {

    }

    @Override
    public void onScannerHidden() {
    }

    @Override
    public void showLocationError() {
        // Empties the back stack and restarts at a journal list for the current type, pushed with
        // a null tag.
        popBackStackSafely();
        showFragment(JournalListFragment.newInstance(journalType), null);

        // Unlike updateToolbarAndFab, versions below 8.1.1 show the button here.
        if (versionUtils.isRcxVersionAtLeast8_1_1() && !SessionManager.getInstance().getEmployee().getAllowToAddJournals()) {
            Log.d("TAG", "initView: fabAddJournal hide");
            fabAddJournal.hide();
        } else {
            fabAddJournal.show();
        }
    }

    @Override
    public Journal getSelectedJournal() {
        return journal;
    }

    public void showToast(String message) {
        Helper.showToast(JournalActivity.this, message);
    }

    @Override
    public Location getSelectedLocation() {
        // Resolved by the presenter from Config; handleJournalList treats a non-null result as a
        // selection to restore.
        return presenter.findLocation(config);
    }

    @Override
    public String getSelectedDate() {
        // Returns the employee id that onLocationSelected stored in config's time zone field.
        return config.getTimeZone();
    }

    @Override
    public void onWarehouseSelected(Warehouse selectedWarehouse, Journal journal) {
        showSelectLocation(selectedWarehouse, journal);
    }

    public Warehouse getWarehouse() {
        return this.warehouse;
    }

    @Override
    protected View getSnackbarAnchorView() {
        return containerView;
    }

    @Override
    public void onJournalEdit(Journal journal) {
        showTransferDetail(journal);
    }

    @Override
    public void onAddLocation(Journal journal) {
        onSaved(journal);
    }

    @Override
    public void onAddJournal() {
        showCreateJournalDialog();
    }

    private void showCreateJournalDialog() {
        // Marks the flow so that the next location selection or discard is logged as
        // CREATE_JOURNAL.
        creatingJournal = true;
        // The presenter's list goes both to newInstance and, copied into an ArrayList so that it
        // is Serializable, into the arguments under JOURNALS together with JOURNAL_TYPE.
        CreateJournalDialog dialog = CreateJournalDialog.newInstance(this, presenter.getJournals());
        Bundle args = new Bundle();
        args.putInt("JOURNAL_TYPE", journalType.getValue());
        args.putSerializable("JOURNALS", new ArrayList<>(presenter.getJournals()));
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "create");
    }

    @Override
    public void openLocation(Location location, String employeeName, String employeeId) {
        // Counts as a selection even when the alert is skipped.
        locationSelected = true;
        String currentEmpId = SessionManager.getInstance().getEmployee().getId();
        // Stays silent when the current employee opened the location; a blank or different id
        // shows an alert with that employee's name and the location code.
        if (Helper.isNotBlank(employeeId) && employeeId.equals(currentEmpId)) {
            return;
        }

        Helper.showAlert(this,
                getString(R.string.location_opened_msg, employeeName, location.getCode()),
                getString(android.R.string.ok));
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        layoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
        layoutProgress.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        // init shows the action bar and refresh hides it.
        getSupportActionBar().show();
    }

    @Override
    public void refresh() {
        getSupportActionBar().hide();
    }

    private void popBackStackSafely() {
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry; an
            // IllegalStateException, for example after the state is saved, is only printed.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    private void clearSelection() {
        // Blanks the four config fields before they are saved.
        config.setApiKey("");
        config.setLanguage("");
        config.setTimeZone("");
        config.setDateFormat("");

        saveConfig();
    }

    private void openJournal(Journal journal) {
        // Queues the full pop before the new transaction, so the location list ends up as the only
        // back stack entry.
        popBackStackSafely();
        showLocationList(journal);
    }

    private void requestJournals() {
        JournalCriteria.Includes includes = new JournalCriteria.Includes();
        // Asks for line counts and for the used warehouses and locations; the result comes back
        // through the getJournals LiveData into handleJournalList.
        includes.setLineCount(true);
        includes.setUsedWarehouses(true);
        includes.setUsedWarehouseLocations(true);
        JournalCriteria criteria = new JournalCriteria();
        criteria.setJournalType(journalType.getValue());
        criteria.setIncludes(includes);

        viewModel.getJournals(new JournalRequest().withCriteria(criteria));
    }

    private void refreshToolbar() {
        // Runs on every back stack change registered in setupList.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
        updateToolbarAndFab(f);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After home runs the back handling, the item still goes to super, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
