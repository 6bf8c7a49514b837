/*
 * Shows a journal's warehouse locations in a list that can be filtered by open or completed
 * status, searched by typed or scanned codes, and paired with an embedded QR scanner panel;
 * transfer journals also get a stepper and a transfer button. On view creation it subscribes to
 * the TransferLineLocationViewModel and requests the journal with its lines, used warehouses and
 * their locations. When the journal arrives, its lines replace the locally stored ones, each
 * location is marked completed or open from the local scan records of the current employee, and
 * the LocationListPresenter is restarted. From then on the presenter drives the screen through the
 * LocationListView callbacks, several of which hand work back to the presenter or to the hosting
 * activity's listener. onAttach must find that listener, onCreate restores the journal and builds
 * the view model and presenter, and the adapter exists only once setSelectionListener has run.
 */
package com.ellavio.mstock.location_list.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.Result;
import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.EmptyListView;
import com.ellavio.mstock.custom_views.StaticStepperView;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.engines.networkengines.SessionManager;
import com.ellavio.mstock.engines.networkengines.criteria.FinalizeJournalCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.JournalCriteria;
import com.ellavio.mstock.journal.activity.JournalActivity;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.journal.model.JournalRequest;
import com.ellavio.mstock.location_list.adapter.WarehouseListAdapter;
import com.ellavio.mstock.location_list.interfaces.OnLocationSelected;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.location_list.presenter.LocationListPresenter;
import com.ellavio.mstock.location_list.view.LocationListView;
import com.ellavio.mstock.qr_scanning.fragment.QRScanningFragment;
import com.ellavio.mstock.scan_articles.interfaces.ScanningVisibility;
import com.ellavio.mstock.transfer_line_location.viewmodel.TransferLineLocationViewModel;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.enums.LocationSelectionType;
import com.ellavio.mstock.utils.enums.TransferStep;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;
import com.ellavio.mstock.utils.keyboard.KeyboardVisibilityEvent;
import com.ellavio.mstock.utils.keyboard.Unregistrar;
import com.ellavio.mstock.warehouse.model.Warehouse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Plays three roles: the view the presenter controls, the listener for results from the child QR
 * scanning fragment, and the ScanningVisibility source that reports whether the scanner panel is
 * showing.
 */
@AndroidEntryPoint
public class LocationListFragment extends Hilt_LocationListFragment implements LocationListView, QRScanningFragment.OnFragmentInteractionListener, ScanningVisibility {

    @BindView(R.id.bottom_filters)
    View bottomFilters;
    @BindView(R.id.toggle_open)
    ToggleButton toggleOpen;
    @BindView(R.id.toggle_completed)
    ToggleButton toggleCompleted;
    /**
     * Holds the two status toggles once setupSearchView registers them; uncheckOthers walks this
     * raw list and casts each entry to CompoundButton.
     */
    private final List toggleButtons = new ArrayList<>();
    /**
     * Set in onAttach and cleared in onDetach, so the host callbacks below can only be reached
     * while the fragment is attached.
     */
    private OnLocationFragmentInteractionListener interactionListener;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty)
    EmptyListView empty;
    @BindView(R.id.child_container)
    View childContainer;
    @BindView(R.id.fabAddLocation)
    FloatingActionButton fabAddLocation;
    @BindView(R.id.txtJournalName)
    TextView txtJournalName;
    @BindView(R.id.edtLocationText)
    EditText edtLocationText;
    @BindView(R.id.section_footer)
    View sectionFooter;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Visible only for transfer journals; updateCounts moves it to PENDING_SCAN and
     * showTransferReady moves it to READY_TO_TRANSFER.
     */
    @BindView(R.id.transfer_stepper)
    StaticStepperView transfer_stepper;
    /**
     * Created in setSelectionListener; filterList, findLocation and onAdapterDataChanged
     * dereference it and need that call to have happened first.
     */
    private WarehouseListAdapter adapter;
    /**
     * Comes from newInstance or, after the system recreates the fragment, from the arguments in
     * onCreate; onJournalLoaded replaces it with the freshly loaded journal.
     */
    private Journal journal;
    /**
     * Handle for the keyboard visibility registration; bindViews drops any earlier one before
     * registering again, and onDestroyView releases it.
     */
    private Unregistrar keyboardUnregistrar;
    @BindView(R.id.btnCloseJournal)
    Button btnCloseJournal;
    @BindView(R.id.btnTransferJournal)
    Button btnTransferJournal;
    @BindView(R.id.imgQRCode)
    ImageView imgQRCode;
    /**
     * Kept from onCreateOptionsMenu so setTransferItemVisible can toggle the start item later; it
     * is null until the menu has been created.
     */
    private Menu menu;

    /**
     * The loaded warehouse whose id matches the journal's first warehouse; it keeps its previous
     * value, possibly null, when nothing matches.
     */
    private Warehouse selectedWarehouse;
    /**
     * Comes either from the warehouse stored for this journal and employee in loadJournal or from
     * the first line's destination in onJournalLoaded, and is then attached to the journal as its
     * target warehouse.
     */
    private Warehouse sourceWarehouse;
    /**
     * Kept in a field so uncheckOthers can put the same listener back after briefly detaching it.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private LocationListPresenter presenter;
    private TransferLineLocationViewModel viewModel;

    /**
     * Makes the toggles behave like radio buttons, and only when a button has just become checked.
     * For example, when Open is checked while Completed is already checked, Completed is cleared
     * without a callback and the presenter gets updateStatusFilter(false, COMPLETED).
     */
    private void uncheckOthers(CompoundButton checkedBtn, boolean isChecked) {
        if (!isChecked) return;

        for (Object o : toggleButtons) {
            CompoundButton button = (CompoundButton) o;
            if (button.getId() == checkedBtn.getId()) continue; // skip checked one

            // Without detaching, each setChecked(false) would re-enter onStatusFilterChanged with
            // isChecked false. The presenter is therefore told directly about each button unchecked here.
            button.setOnCheckedChangeListener(null); // prevent recursive callback
            button.setChecked(false);                // uncheck others
            // The tag holds the Integer status code set in setupSearchView, and fromCode turns it
            // back into the status that is removed from the filter.
            presenter.updateStatusFilter(false, Location.Status.fromCode((Integer) button.getTag()));
            button.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    /**
     * Only transfer journals have a visible start item, so other journal types are left alone. The
     * menu must already exist.
     */
    private void setTransferItemVisible(boolean visibility) {
        if (journal.getType() == Journal.Type.TRANSFER) {
            menu.findItem(R.id.action_start).setVisible(visibility);
        }
    }

    /**
     * A selected toggle gets the journal type's colour with white text and an unselected one gets
     * white with grey text; the colours are resource ids resolved through ResourcesCompat.
     */
    private void styleToggle(ToggleButton button, boolean selected) {
        int bgColor = Helper.getJournalTypeColor(journal.getType());
        int textColor = R.color.colorWhite;

        if (!selected) {
            bgColor = R.color.md_white_1000;
            textColor = R.color.md_grey_600;
        }

        button.setBackgroundColor(ResourcesCompat.getColor(getResources(), bgColor, null));
        button.setTextColor(ResourcesCompat.getColor(getResources(), textColor, null));
    }

    /**
     * Picks the empty-list icon for the adapter's selected status: null or any unlisted status
     * gives the search-plus icon, OPEN gives the cancel icon and COMPLETED the check icon.
     */
    private Drawable statusIcon(Location.Status status) {
        if (status == null) {
            return ContextCompat.getDrawable(getContext(), R.drawable.ic_search_plus);
        }

        return switch (status) {
            case OPEN -> ContextCompat.getDrawable(getContext(), R.drawable.ic_cancel);
            case COMPLETED -> ContextCompat.getDrawable(getContext(), R.drawable.ic_check);
            default -> ContextCompat.getDrawable(getContext(), R.drawable.ic_search_plus);
        };
    }


    /**
     * Gives the empty-list message for the same statuses as statusIcon, falling back to the
     * generic empty message when there is no status or an unlisted one.
     */
    private String statusText(Location.Status status) {
        if (status == null) {
            return getString(R.string.emptyCurrentLocations);
        }

        return switch (status) {
            case OPEN -> getString(R.string.label_open_locations);
            case COMPLETED -> getString(R.string.label_finished_locations);
            default -> getString(R.string.emptyCurrentLocations);
        };
    }


    /**
     * Recomputes every location's status from local scan records and then restarts the presenter.
     * The presenter calls that follow run in this fixed order each time a journal arrives.
     */
    private void refreshLocations() {
        progressBar.setVisibility(View.GONE);

        for (var warehouse : journal.getWarehouses()) {
            for (var location : warehouse.getLocations()) {
                Boolean hasScanned = locationDao.locationExists(location.getId(), journal.getId(), SessionManager.getInstance().getEmployee().getId());
                // The DAO answer is a Boolean that may be null; null and false both mean the
                // employee has not scanned the location in this journal, so it stays OPEN. Only
                // true gives COMPLETED.
                location.setStatus(hasScanned != null && hasScanned ? Location.Status.COMPLETED : Location.Status.OPEN);
            }
        }

        presenter.resetView();
        presenter.bindViews();
        presenter.dismissDialog();
        presenter.registerListeners();
        presenter.startLoading();
    }

    /**
     * Positive button handler of the reset dialog shown by clearSearch; the dialog and button
     * index are ignored.
     */
    private void onResetConfirmed(DialogInterface dialog, int which) {
        presenter.onRefresh();
    }


    /**
     * Observer of the view model's closeSuccess value. The Boolean is ignored, so the presenter is
     * notified and the input is cleared for either outcome.
     */
    private void onPresenterUpdated(Boolean success) {
        presenter.showProgress();
        showNotFound();
    }


    /**
     * While the keyboard is open the floating add button is hidden and the presenter is told
     * through navigateBack; when it closes the presenter gets hideKeyboard and the button returns,
     * except for transfer journals.
     */
    private void onKeyboardVisibilityChanged(boolean visible) {
        if (visible) {
            presenter.navigateBack();
            hideAddButton();
        } else {
            presenter.hideKeyboard();
            showAddButton();
        }
    }


    /**
     * Any exception raised while clearing focus is printed and not propagated, so the delayed call
     * from bindViews does not crash when it runs after the view has changed.
     */
    private void clearLocationFocus() {
        try {
            edtLocationText.clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Run 500 ms after bindViews; it does nothing once the fragment has no activity, and otherwise
     * moves the work onto the UI thread.
     */
    private void postClearLocationFocus() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::clearLocationFocus);
        }
    }

    /**
     * Shared by both status toggles, with the tag telling which status changed. Tapping Completed
     * while Open is checked first sends (true, COMPLETED) to the presenter, then uncheckOthers
     * clears Open and sends (false, OPEN), and the restyle leaves Completed coloured and Open
     * white with grey text.
     */
    private void onStatusFilterChanged(CompoundButton buttonView, boolean isChecked) {
        Location.Status status = Location.Status.fromCode((Integer) buttonView.getTag());

        presenter.updateStatusFilter(isChecked, status);

        // Manual mutual exclusivity
        uncheckOthers(buttonView, isChecked);
        // Both toggles are restyled from their current checked state, because the one cleared in
        // uncheckOthers fired no listener of its own.
        styleToggle(toggleOpen, toggleOpen.isChecked());
        styleToggle(toggleCompleted, toggleCompleted.isChecked());
        // Reset the scroll state and show the floating buttons
        this.isScrollingDown = false;
        showAddButton();
    }

    /**
     * The close-journal button only forwards to presenter.clearSearch; what happens next is
     * decided there.
     */
    private void onCloseJournalClicked(View v) {
        presenter.clearSearch();
    }

    /**
     * The transfer button only forwards to presenter.showSearchHint.
     */
    private void onTransferClicked(View v) {
        presenter.showSearchHint();
    }

    /**
     * Tapping the QR icon only forwards to presenter.showScanner.
     */
    private void onQrClicked(View v) {
        presenter.showScanner();
    }

    /**
     * Wired only for non-transfer journals in setupSearchView; it hands the current journal to the
     * host so it can add a location.
     */
    private void onAddLocationClicked(View v) {
        interactionListener.onAddLocation(journal);
    }

    /**
     * Observer of the view model's resource id messages: shows the string as a toast, hides
     * progress and clears the search input.
     */
    private void showErrorMessage(Integer messageResId) {
        Helper.showToast(getContext(), getString(messageResId));

        hideProgress();
        showNotFound();
    }

    /**
     * Observer of the view model's flag; the Boolean value is not used, and the presenter is asked
     * to retry loading.
     */
    private void onSaveCompleted(Boolean shouldNavigateBack) {
        presenter.retryLoad();

        hideProgress();
        showNotFound();
    }

    /**
     * Observer of the view model's message: the text goes to the presenter's showMessage, and then
     * progress is hidden and the input cleared.
     */
    private void onLocationSearched(String code) {
        presenter.showMessage(code);

        hideProgress();
        showNotFound();
    }

    /**
     * Finds the loaded warehouse whose id equals the id of the journal's first warehouse; when
     * several match, the last one wins. With journal warehouse id W2 and loaded [W1, W2],
     * selectedWarehouse becomes W2. The journal must have at least one warehouse whenever the list
     * is non-empty.
     */
    private void onWarehousesLoaded(List<Warehouse> warehouses) {
        if (warehouses != null && !warehouses.isEmpty()) {
            for (Warehouse w : warehouses) {
                if (journal.getWarehouses().get(0).getId().equals(w.getId())) {
                    selectedWarehouse = w;
                }
            }
        }

        hideProgress();
        showNotFound();

        // navigate
        ((JournalActivity) Objects.requireNonNull(getActivity())).showSelectLocation(selectedWarehouse, journal);
    }

    /**
     * Takes a freshly loaded journal. For transfer journals with lines it first builds and stores
     * a warehouse from the first line's destination, and then the journal's stored lines and
     * location statuses are rebuilt.
     */
    private void onJournalLoaded(Journal newJournal) {
        if (newJournal.getType() == Journal.Type.TRANSFER && !newJournal.getLines().isEmpty()) {
            JournalLine line = newJournal.getLines().get(0);
            String empId = SessionManager.getInstance().getEmployee().getId();
            String journalId = newJournal.getId();
            Warehouse warehouse = new Warehouse();
            warehouse.setEmpId(empId);
            warehouse.setJournalId(journalId);
            // requireNonNull throws when the first line has no destination warehouse id or code,
            // so the warehouse is never stored half-filled.
            warehouse.setId(Objects.requireNonNull(line.getDestinationWarehouseId()));
            warehouse.setCode(Objects.requireNonNull(line.getDestinationWarehouseCode()));
            // The column id joins employee and journal ids, so employee E1 on journal J9 gives
            // E1J9.
            warehouse.setColumnId(empId + journalId);
            sourceWarehouse = warehouse;
            warehouseDao.insertWarehouse(warehouse);
            // Closes the progress indicator that loadJournal opened when no warehouse was stored
            // yet.
            hideProgress();
        }

        journal = newJournal;
        // Stored lines for this journal and employee are deleted before the response's lines are
        // inserted, so no line missing from the response stays behind.
        journalLineDao.deleteJournalLinesByKey(newJournal.getId(), SessionManager.getInstance().getEmployee().getId());
        if (newJournal.getLines() != null && !newJournal.getLines().isEmpty()) {
            for (JournalLine jl : newJournal.getLines()) {
                // keepQuantity is false, so each line is stored with the quantity from the
                // response.
                saveJournalLine(newJournal, jl, false);
            }
        }

        // For non-transfer journals, or a transfer journal with no stored warehouse and no lines,
        // sourceWarehouse can still be null here.
        newJournal.setToWarehouse(sourceWarehouse);

        refreshLocations();

    }

    /**
     * Static so the delayed Runnable only captures the prompt and not the fragment.
     */
    private static void dismissQrPrompt(MaterialTapTargetPrompt prompt) {
        prompt.dismiss();
    }

    /**
     * State listener of the floating button prompt. When it reports state 6, a second prompt
     * points at the QR icon and is dismissed 3000 ms later.
     */
    private void onQrPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
        if (state == 6) {
            MaterialTapTargetPrompt qrPrompt = new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(imgQRCode)
                    .setAutoDismiss(true)
                    .setSecondaryText(getString(R.string.prompt_qr_find_location))
                    .show();
            // The no-argument Handler posts to the looper of the calling thread, which here is the
            // UI thread running the prompt callback.
            new Handler().postDelayed(() -> dismissQrPrompt(qrPrompt), 3000);
        }
    }

    /**
     * Static so the delayed Runnable holds only the prompt.
     */
    private static void dismissFabPrompt(MaterialTapTargetPrompt prompt) {
        prompt.dismiss();
    }

    /**
     * Reloads the adapter from the journal's warehouses instead of from the list passed to
     * showLocations, then has the presenter reapply the filters and update the empty state.
     */
    private void onAdapterDataChanged() {
        adapter.replaceItems(journal.getWarehouses());
        presenter.filterLocations();
        presenter.updateEmptyState();
    }


    /**
     * Switches to the scanning layout: action buttons hidden, stepper at PENDING_SCAN, filters
     * shown. With open = 3 each text of the Open toggle becomes label_open_locations_count
     * formatted with 3.
     */
    private void updateCounts(int open, int completed) {
        btnCloseJournal.setVisibility(View.GONE);
        btnTransferJournal.setVisibility(View.GONE);
        transfer_stepper.setStep(TransferStep.PENDING_SCAN);
        bottomFilters.setVisibility(View.VISIBLE);


        // A ToggleButton replaces its text with textOn or textOff when its state changes, so all
        // three texts carry the count to keep the label the same in both states.
        toggleOpen.setTextOn(getString(R.string.label_open_locations_count, open));
        toggleOpen.setTextOff(getString(R.string.label_open_locations_count, open));
        toggleOpen.setText(getString(R.string.label_open_locations_count, open));

        toggleCompleted.setTextOn(getString(R.string.label_finished_locations_count, completed));
        toggleCompleted.setTextOff(getString(R.string.label_finished_locations_count, completed));
        toggleCompleted.setText(getString(R.string.label_finished_locations_count, completed));
    }


    /**
     * OK handler of the location-not-found alert: clears the input and, if the scanner panel is
     * showing, has the scanner scan again.
     */
    private void onConfirmAction(DialogInterface dialog2, int which) {
        showNotFound();
        stopQrScanning();
    }


    /**
     * Switches to the ready-to-transfer layout: only the transfer button stays, with the stepper
     * at READY_TO_TRANSFER, and the close button and filters hidden.
     */
    private void showTransferReady() {

        btnTransferJournal.setVisibility(View.VISIBLE);
        transfer_stepper.setStep(TransferStep.READY_TO_TRANSFER);
        btnCloseJournal.setVisibility(View.GONE);
        bottomFilters.setVisibility(View.GONE);
    }


    /**
     * Only the key-down of Enter is consumed. Non-empty text is passed to the scan listener, empty
     * text is swallowed without a call, and every other key, including Enter's key-up, returns
     * false so the field handles it.
     */
    private boolean onLocationKeyEntered(IScanQRListener listener, View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_ENTER)) {
            if (Helper.hasText(edtLocationText.getText()))
                listener.onScanReceived(edtLocationText.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment LocationListFragment.
     */
    public static LocationListFragment newInstance(Journal journal) {
        LocationListFragment fragment = new LocationListFragment();
        fragment.journal = journal;
        Bundle bundle = new Bundle();
        // The journal is also stored in the arguments because a fragment the system recreates
        // loses the field; putSerializable needs Journal to be Serializable.
        bundle.putSerializable("JOURNAL", journal);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * All observers are bound to the view lifecycle, so they are dropped when the view is
     * destroyed and are attached again by the next onViewCreated.
     */
    private void observeViewModel() {
        viewModel.getResId().observe(getViewLifecycleOwner(), this::showErrorMessage);
        viewModel.getFlag().observe(getViewLifecycleOwner(), this::onSaveCompleted);
        viewModel.getMessage().observe(getViewLifecycleOwner(), this::onLocationSearched);
        viewModel.getWarehouses().observe(getViewLifecycleOwner(), this::onWarehousesLoaded);
        viewModel.getJournal().observe(getViewLifecycleOwner(), this::onJournalLoaded);
        viewModel.getCloseSuccess().observe(getViewLifecycleOwner(), this::onPresenterUpdated);
    }

    /**
     * For transfer journals, a warehouse already stored for this journal and employee is reused;
     * otherwise the progress bar is shown until onJournalLoaded stores one. Lines, used warehouses
     * and their locations are requested in every case.
     */
    private void loadJournal() {
        JournalCriteria.Includes includes = new JournalCriteria.Includes();

        if (journal.getType() == Journal.Type.TRANSFER) {
            Warehouse source = warehouseDao.getWarehouse(journal.getId(), SessionManager.getInstance().getEmployee().getId());
            if (source == null) {
                showProgress();
                includes.setLines(true);
            } else {
                // Use cached warehouse directly
                sourceWarehouse = source;
            }
        }

        includes.setLines(true);
        includes.setUsedWarehouses(true);
        includes.setUsedWarehouseLocations(true);

        JournalCriteria criteria = new JournalCriteria();
        criteria.setJournalId(journal.getId());
        criteria.setJournalType(journal.getType().getValue());
        criteria.setIncludes(includes);

        // The result comes back through the view model's journal value, which observeViewModel
        // routes to onJournalLoaded.
        viewModel.getUpdatedJournal(new JournalRequest().withCriteria(criteria));

    }

    /**
     * Besides the toast, this records a failed journal close in analytics.
     */
    @Override
    public void showError(String error) {
        Helper.showToast(getContext(), error);
        this.analyticsManager.logEventWithValue(EventName.CLOSE_JOURNAL, Value.FAILURE);
    }

    /**
     * Recomputed each time the menu is prepared: the start item is visible for transfer journals
     * and hidden otherwise.
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        boolean isVisible = journal.getType() == Journal.Type.TRANSFER;
        MenuItem menuItem = menu.findItem(R.id.action_start);
        menuItem.setVisible(isVisible);
        super.onPrepareOptionsMenu(menu);

    }

    /**
     * Filters by the typed text, logs whether the adapter's items are empty as search failure or
     * success, fits the empty view's text and icon to the adapter's status filter, and updates the
     * field's clear button.
     */
    @Override
    public void filterList(CharSequence charSequence) {
        adapter.getFilter().filter(charSequence);
        if (adapter.getItems().isEmpty())
            this.analyticsManager.logEventWithValue(EventName.SEARCH_LOCATION, Value.FAILURE);
        else
            this.analyticsManager.logEventWithValue(EventName.SEARCH_LOCATION, Value.SUCCESS);
        Location.Status selectedStatus = adapter.getSelectedStatus();
        empty.setText(statusText(selectedStatus));
        empty.setDrawable(statusIcon(selectedStatus));

        Helper.updateClearButton(getContext(), edtLocationText, charSequence);

    }

    /**
     * The scanner counts as visible exactly when its container is visible.
     */
    @Override
    public boolean isScanningVisible() {
        return childContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Replaces any earlier key listener on the input; removeScanListeners clears it again.
     */
    @Override
    public void setScanListener(IScanQRListener listener) {
        edtLocationText.setOnKeyListener((v, keyCode, event) -> onLocationKeyEntered(listener, v, keyCode, event));
    }

    /**
     * Each resume clears the input and hides the scanner container. For non-transfer journals the
     * floating button prompt under key 444 is shown once, dismissed after 3000 ms, and marked as
     * shown at once, so it does not come back even if it is closed early.
     */
    @Override
    public void onResume() {
        super.onResume();
        showNotFound();

        childContainer.setVisibility(View.GONE);

        if (journal.getType() != Journal.Type.TRANSFER && !sharedPrefUtils.wasPromptShown(444)) {
            MaterialTapTargetPrompt fabPrompt = new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(fabAddLocation)
                    .setAutoDismiss(true)
                    .setSecondaryText(getString(R.string.prompt_qr_tap_locations))
                    .setPromptStateChangeListener(this::onQrPromptStateChanged)
                    .show();
            new Handler().postDelayed(() -> dismissFabPrompt(fabPrompt), 3000);
            sharedPrefUtils.markPromptShown(444);
        }


    }

    /**
     * Asks for confirmation first; only the confirm button reaches presenter.onRefresh through
     * onResetConfirmed.
     */
    @Override
    public void clearSearch() {
        Helper.showMessageDialog(getContext(),
                getString(R.string.confirmReset),
                getString(R.string.reset),
                this::onResetConfirmed);
    }

    /**
     * Observers are attached before the journal request is sent; the scanner container starts
     * hidden.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        loadJournal();

        childContainer.setVisibility(View.GONE);


    }

    /**
     * Shows the footer section; navigateBack hides it again.
     */
    @Override
    public void hideKeyboard() {
        sectionFooter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCameraReady() {
        // Nothing to do here
    }

    /**
     * Records a successful journal close in analytics and hands the journal to the host's
     * onJournalSelect.
     */
    @Override
    public void showProgressBar() {
        this.analyticsManager.logEventWithValue(EventName.CLOSE_JOURNAL, Value.SUCCESS);
        interactionListener.onJournalSelect(journal);
    }

    /**
     * Asks the host to restore the menu icon and then to edit the current journal.
     */
    @Override
    public void showLoadingIndicator() {
        interactionListener.showMenuIcon();
        interactionListener.onJournalEdit(journal);
    }

    /**
     * The search input serves as the fragment's view for callers of this method.
     */
    @Override
    public View getFragmentView() {
        return edtLocationText;
    }


    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.LOCATION;
    }

    /**
     * Returns true after closing the scanner panel when it is open, so the host skips its own back
     * handling; returns false otherwise.
     */
    public boolean handleBack() {
        if (childContainer.getVisibility() == View.VISIBLE) {
            hideQrPanel();
            return true;
        }
        return false;
    }

    public void hideAddButton() {
        fabAddLocation.hide();
    }

    /**
     * Reverses hideLoading: removes the scanner child fragment, hides its container, brings back
     * the transfer start item and the host's menu icon, and shows the add button for non-transfer
     * journals.
     */
    public void hideQrPanel() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
        getChildFragmentManager().beginTransaction()
                .remove(fragment).commit();
        childContainer.setVisibility(View.GONE);
        setTransferItemVisible(true);
        interactionListener.showMenuIcon();
        showAddButton();
    }

    @Override
    public void refreshList() {
        // Sends a finalize request for the current employee and journal; the view model's
        // closeSuccess value is observed by onPresenterUpdated.
        viewModel.closeJournal(new JournalRequest().withCriteria(new FinalizeJournalCriteria(SessionManager.getInstance().getEmployee().getId(), journal.getId())));
    }

    /**
     * The list argument is not used; the adapter is refilled from the journal on the UI thread, so
     * the fragment must still have an activity.
     */
    @Override
    public void showLocations(List list) {
        getActivity().runOnUiThread(this::onAdapterDataChanged);
    }

    @Override
    public void removeScanListeners() {
        edtLocationText.setOnKeyListener(null);
    }

    /**
     * Each call adds another watcher, and earlier ones stay registered.
     */
    @Override
    public void addSearchWatcher(TextWatcher textWatcher) {
        edtLocationText.addTextChangedListener(textWatcher);
    }

    /**
     * Only forwards to presenter.hideProgressBar.
     */
    @Override
    public void showScanner() {
        presenter.hideProgressBar();
    }

    /**
     * The text is treated as a scanned code, the same presenter path onScanResult uses for camera
     * results.
     */
    @Override
    public void showToast(String string) {
        presenter.handleScannedCode(string);
    }

    /**
     * Returns the field's live Editable, so later edits show up through it.
     */
    @Override
    public Editable getSearchText() {
        return edtLocationText.getText();
    }

    @Override
    public void showSnackbar(ISnackbarActionHandler handler) {
        showDefaultSnackbar(handler);
    }

    @Override
    public void openCreateLocation() {
        // Posted to the UI thread because showTransferReady changes views.
        getActivity().runOnUiThread(this::showTransferReady);

    }

    /**
     * Wires the search screen once: status codes as toggle tags, the shared toggle listener,
     * button handlers, the transfer-specific hint and stepper, the QR icon and the add button.
     */
    @Override
    public void setupSearchView() {
        toggleOpen.setTag(Location.Status.OPEN.getCode());
        toggleCompleted.setTag(Location.Status.COMPLETED.getCode());
        txtJournalName.setText(journal.getCode());
        checkedChangeListener = this::onStatusFilterChanged;
        toggleOpen.setOnCheckedChangeListener(checkedChangeListener);
        toggleCompleted.setOnCheckedChangeListener(checkedChangeListener);
        // Register all
        toggleButtons.add(toggleOpen);
        toggleButtons.add(toggleCompleted);

        // When the version check fails, the close button keeps whatever visibility the layout gave
        // it.
        if (versionUtils.isRcxVersionAtLeast8_1_1()) {
            if (SessionManager.getInstance().getEmployee().getAllowToCloseJournals())
                btnCloseJournal.setVisibility(View.VISIBLE);
            else
                btnCloseJournal.setVisibility(View.GONE);
        }

        btnCloseJournal.setOnClickListener(this::onCloseJournalClicked);

        btnTransferJournal.setOnClickListener(this::onTransferClicked);

        if (journal.getType() == Journal.Type.TRANSFER) {
            edtLocationText.setHint(R.string.search_label_location_source);
            transfer_stepper.setVisibility(View.VISIBLE);
        } else {
            edtLocationText.setHint(R.string.search_label_location_generic);
            transfer_stepper.setVisibility(View.GONE);
        }

        imgQRCode.setOnClickListener(this::onQrClicked);


        // Transfer journals never get the add button or its click handler.
        if (journal.getType() == Journal.Type.TRANSFER) {
            hideAddButton();
        } else {
            showAddButton();
            fabAddLocation.setOnClickListener(this::onAddLocationClicked);
        }


    }

    /**
     * Used as the general reset after many events: empties the input and puts focus back on it.
     */
    @Override
    public void showNotFound() {
        edtLocationText.setText("");
        edtLocationText.requestFocus();
    }

    /**
     * The selection type is ignored; the host gets the location as a long click.
     */
    @Override
    public void openCompletedLocation(Location chosenLocation, LocationSelectionType type) {
        interactionListener.onLocationLongClicked(chosenLocation);

    }

    /**
     * A host that does not implement the listener fails at attach time with a RuntimeException
     * instead of later with a null listener.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnLocationFragmentInteractionListener) {
            interactionListener = (OnLocationFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Opens the scanner panel: shows the container, puts a new QRScanningFragment there with this
     * fragment as its listener, hides the transfer start item and the add button, and switches the
     * host to the back icon.
     */
    @Override
    public void hideLoading() {
        childContainer.setVisibility(View.VISIBLE);
        QRScanningFragment qrScanningFragment = QRScanningFragment.newInstance(this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.child_fragment_container, qrScanningFragment)
                .commit();
        setTransferItemVisible(false);
        interactionListener.showBackIcon();
        hideAddButton();

    }

    @Override
    public void dismissDialog() {
        // A config value of 0 gives a numeric keyboard and any other value a text keyboard.
        edtLocationText.setInputType(config.getAlphaNumKeyboard() == 0 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void onPermissionDenied() {
        hideQrPanel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A fragment the system recreates has only its arguments.
        if (journal == null) journal = (Journal) requireArguments().getSerializable("JOURNAL");
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes, while the presenter is rebuilt on each onCreate.
        viewModel = new ViewModelProvider(this).get(TransferLineLocationViewModel.class);
        presenter = new LocationListPresenter(this);

    }

    @Override
    public Journal getJournal() {
        return journal;
    }

    /**
     * On versions older than the check the close button is always shown; on newer ones only for
     * employees allowed to close journals. The transfer button and filters are hidden in both
     * cases.
     */
    @Override
    public void showEmptyState() {
        if (versionUtils.isRcxVersionAtLeast8_1_1()) {
            if (SessionManager.getInstance().getEmployee().getAllowToCloseJournals())
                btnCloseJournal.setVisibility(View.VISIBLE);
            else
                btnCloseJournal.setVisibility(View.GONE);
        } else
            btnCloseJournal.setVisibility(View.VISIBLE);
        btnTransferJournal.setVisibility(View.GONE);
        bottomFilters.setVisibility(View.GONE);
    }

    @Override
    public void showSearchHint() {
        // Opens the transfer lines for the current journal in the host.
        interactionListener.showTransferLines(journal);
    }

    @Override
    protected String getTransactionTag() {
        // The screen title string doubles as the transaction tag.
        return getString(R.string.locations_title);
    }

    @Override
    public void clearScanInput() {
        showNotFound();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The reference is kept so setTransferItemVisible can reach the start item later.
        inflater.inflate(R.menu.menu_transfer_journal, menu);
        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_location_list, container, false);
        // Assigns every @BindView field, so no bound view can be used before this point.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public Location findLocation(String locationId) {
        // Depends on setSelectionListener having created the adapter.
        return adapter.findLocation(locationId);
    }

    @Override
    public void showCounts(int openCount, int finishedCount) {
        // Posted to the UI thread because updateCounts changes views.
        getActivity().runOnUiThread(() -> updateCounts(openCount, finishedCount));
    }

    @Override
    public void onDestroyView() {
        // The keyboard listener is released here so it does not call into views that are being
        // destroyed.
        if (keyboardUnregistrar != null)
            keyboardUnregistrar.unregister();
        edtLocationText.clearFocus();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Later host callbacks would fail on null, so they must not run after detach.
        interactionListener = null;
    }

    /**
     * Can be called again safely, because any earlier keyboard registration is released first; the
     * 500 ms delay lets the input drop its focus after the screen has settled.
     */
    @Override
    public void bindViews() {

        if (keyboardUnregistrar != null)
            keyboardUnregistrar.unregister();
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), this::onKeyboardVisibilityChanged);

        // Clear focus after a short delay
        new Handler().postDelayed(this::postClearLocationFocus, 500);

    }

    /**
     * Builds the list with a vertical layout manager, a scroll listener that hides or shows the
     * add button, and an adapter that starts empty and reports clicks to the given listener.
     */
    @Override
    public void setSelectionListener(IObjectSelectionListener listener) {
        // Setup RecyclerView with LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        list.setLayoutManager(layoutManager);

        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Hide the buttons while scrolling down, show them otherwise
                if (isScrollingDown) {
                    hideAddButton();
                } else {
                    showAddButton();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy above 15 counts as scrolling down and dy below -5 as up; anything between,
                // for example dy = 10, leaves the flag as it was so small jitters do not flip the
                // button.
                if (dy > 15) {
                    // Scrolling down
                    isScrollingDown = true;
                } else if (dy < -5) {
                    // Scrolling up
                    isScrollingDown = false;
                }
            }
        });

        // The adapter starts empty and is filled by onAdapterDataChanged; the empty view lets it
        // show the EmptyListView when no items pass the filters.
        adapter = new WarehouseListAdapter(new ArrayList<>(), listener);
        adapter.setEmptyView(empty);
        // Setup adapter
        list.setAdapter(adapter);

    }

    @Override
    public void navigateBack() {
        // Hides the footer section; hideKeyboard shows it again.
        sectionFooter.setVisibility(View.GONE);
    }

    @Override
    public void openOpenLocation(Location chosenLocation, LocationSelectionType type) {
        // Hands the location, the current journal and the selection type to the host.
        interactionListener.onLocationSelected(chosenLocation, journal, type);
    }

    @Override
    public void applyStatusFilter(boolean isChecked, Location.Status status) {
        // The list is filtered again after every filter change.
        if (isChecked) adapter.addStatusFilter(status);
        else adapter.removeStatusFilter(status);

        presenter.filterLocations();
    }

    @Override
    public void showLocationNotFound() {
        // The message is formatted with the journal's code; OK goes to onConfirmAction.
        Helper.showAlertWithListener(getContext(),
                getString(R.string.journal_location_not_found, journal.getCode()),
                getString(android.R.string.ok),
                this::onConfirmAction);
    }

    /**
     * Does nothing unless the scanner panel is visible and holds a QRScanningFragment, in which
     * case that fragment's startScanning runs.
     */
    public void stopQrScanning() {
        Fragment qrFragment = getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
        if (qrFragment != null && childContainer.getVisibility() == View.VISIBLE && qrFragment instanceof QRScanningFragment)
            ((QRScanningFragment) qrFragment).startScanning();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The start item goes to the presenter, and the result always comes from the superclass.
        if (id == R.id.action_start) {
            presenter.showLoadingIndicator();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stamps a line with the current time, employee and journal and stores it under a column id
     * made of employee, journal and location ids plus the item id for purchase journals or lines
     * without an id, otherwise the line id. E1, J9, L3 and line id 42 on a non-purchase journal
     * give E1J9L342.
     */
    public void saveJournalLine(Journal journal, JournalLine journalLine, boolean keepQuantity) {
        String empId = SessionManager.getInstance().getEmployee().getId();
        String journalId = journal.getId();
        String locationId = journalLine.getWarehouseLocationId();
        String id = empId + journalId + locationId + ((journal.getType() == Journal.Type.PURCHASE || journalLine.getId() == null) ? journalLine.getItemId() : journalLine.getId());
        journalLine.setTimeStamp(System.currentTimeMillis());
        journalLine.setEmpId(empId);
        journalLine.setJournalId(journalId);
        journalLine.setColumnId(id);
        // With keepQuantity the stored quantity wins over the line's own. A line with no stored
        // match is dropped without being inserted.
        if (keepQuantity) {
            JournalLine existing = journalLineDao.getJournalLine(id);
            if (existing == null) return;
            journalLine.setQuantity(existing.getQuantity());
        }

        journalLineDao.insertJournalLine(journalLine);
    }

    @Override
    public void onScanResult(Result result) {
        // Camera scans take the same presenter path as typed codes.
        presenter.handleScannedCode(result.getText());
    }

    @Override
    public void onPause() {
        // The presenter is told before the superclass pauses the fragment.
        presenter.showContent();
        super.onPause();
    }

    public void showAddButton() {
        // Transfer journals never show the add button.
        if (journal.getType() != Journal.Type.TRANSFER)
            fabAddLocation.show();
    }

    /**
     * Set by the list's scroll listener and reset by every status filter change; it decides
     * whether a scroll state change hides or shows the add button.
     */
    boolean isScrollingDown = false;


    /**
     * Contract the host activity must implement, checked in onAttach; this fragment uses it to
     * switch the toolbar icon, open locations, journals and transfer lines, and add locations.
     */
    public interface OnLocationFragmentInteractionListener extends OnLocationSelected {
        void showBackIcon();

        void showMenuIcon();

        void onLocationLongClicked(Location location);

        void onJournalEdit(Journal journal);

        void onJournalSelect(Journal journal);

        void showTransferLines(Journal newJournal);

        void onAddLocation(Journal journal);

        void onScannerShown();

        void onScannerHidden();

    }
}
