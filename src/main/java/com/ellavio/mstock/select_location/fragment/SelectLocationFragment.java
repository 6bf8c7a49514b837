/*
 * Shows a warehouse's stocked locations in a searchable list and lets the user pick one by
 * tapping, typing, camera QR scan or hardware scanner broadcasts, then hands the pick to the
 * hosting JournalActivity. Locations arrive through newInstance, are cut down to stocked ones in
 * onStart, and are narrowed by the text watcher or Zebra scans. A pick flows through
 * showLocationDetails, prepareLocationJournal, loadJournalLines, saveJournal and
 * openJournalActivity. Scanner receivers are registered in onResume and unregistered in onPause.
 * View model results are observed against the view lifecycle, and each request first replaces the
 * previous observer.
 */
package com.ellavio.mstock.select_location.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.zxing.Result;
import com.ellavio.mstock.R;
import com.ellavio.mstock.databinding.LocationBottomsheetBinding;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.engines.networkengines.SessionManager;
import com.ellavio.mstock.engines.networkengines.criteria.JournalCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.MobileStockListRequestCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.SaveJournalCriteria;
import com.ellavio.mstock.journal.activity.JournalActivity;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalRequest;
import com.ellavio.mstock.location_list.fragment.LocationListFragment;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.qr_scanning.fragment.QRScanningFragment;
import com.ellavio.mstock.scan_articles.interfaces.ScanningVisibility;
import com.ellavio.mstock.select_location.adapter.SelectLocationAdapter;
import com.ellavio.mstock.select_location.presenter.SelectLocationPresenter;
import com.ellavio.mstock.select_location.view.SelectLocationView;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.KotlinUtils;
import com.ellavio.mstock.utils.enums.LocationSelectionType;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;
import com.ellavio.mstock.utils.keyboard.KeyboardUIUtil;
import com.ellavio.mstock.warehouse.interfaces.OnListItemSelectionListener;
import com.ellavio.mstock.warehouse.model.Warehouse;
import com.ellavio.mstock.warehouse.viewmodel.WarehouseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

@AndroidEntryPoint
public class SelectLocationFragment extends Hilt_SelectLocationFragment
        implements OnListItemSelectionListener, SelectLocationView, QRScanningFragment.OnFragmentInteractionListener, ScanningVisibility {

    /**
     * Inflated in onCreateView; every lifecycle method, receiver and callback below reaches the
     * views through it.
     */
    private LocationBottomsheetBinding binding;
    /**
     * Host callback, told when the camera scanner container is shown or hidden.
     */
    private LocationListFragment.OnLocationFragmentInteractionListener listener;
    /**
     * Raw list of Location. It first references warehouse.getLocations() itself, and onStart
     * replaces it with the stocked subset. It is the source both for filtering and for restoring
     * the full list when the search is empty.
     */
    private List locations = null;
    private SelectLocationPresenter presenter;
    private Warehouse warehouse;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; it only schedules hideKeyboardRunnable.
     */
    private final Handler handler = new Handler();
    private Boolean scanInProgress;
    /**
     * Both flags start as FALSE through the chained assignment. Once a Zebra scan sets scanActive,
     * the text watcher stops touching the keyboard timer and the clear button.
     */
    private Boolean scanActive = scanInProgress = Boolean.FALSE;

    private Journal journal;
    private SelectLocationAdapter adapter;
    /**
     * Set only by a tap in onItemSelected; openJournalActivity prefers it over the location
     * carried through the save chain.
     */
    private Location selectedLocation;
    private WarehouseViewModel viewModel;
    /**
     * Kept so onPause can unregister it and null it, letting the next onResume register a fresh
     * receiver.
     */
    private BroadcastReceiver nlscanReceiver;


    /**
     * Builds a new receiver on each call, so it relies on onPause having released the previous
     * one. Scanned text goes to the presenter and the search is then cleared.
     */
    private void registerNlscanReceiver() {
        BroadcastReceiver scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String barcode = intent.getStringExtra("SCAN_BARCODE1");
                // The type is read as an integer extra and turned into its decimal text, which is
                // "-1" when the extra is absent.
                String codeType = String.valueOf(intent.getIntExtra("SCAN_BARCODE_TYPE", -1)); // Use intent extra for barcode type
                // Broadcasts without a barcode extra are ignored.
                if (barcode != null) {
                    if (codeType.equals("LABEL-TYPE-AZTEC")) {
                        // Aztec payloads are Base64-encoded from their ISO-8859-1 bytes, one byte
                        // per character, so binary content reaches the presenter as plain text.
                        barcode = Base64.encodeToString(barcode.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), Base64.NO_WRAP);
                    }
                    presenter.handleScan(barcode);
                    binding.searchInput.setText("");
                }
            }
        };
        nlscanReceiver = scanReceiver;

        // Registered as exported so a scanner service in another process can deliver results.
        IntentFilter intentFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        ContextCompat.registerReceiver(
                requireContext(),
                scanReceiver,
                intentFilter,
                ContextCompat.RECEIVER_EXPORTED
        );
    }


    /**
     * Broadcasts the scanner settings as fixed integer extras on each onResume, before the nlscan
     * receiver is registered.
     */
    private void sendScanConfig() {
        Intent intent = new Intent("ACTION_BAR_SCANCFG");

        intent.putExtra("EXTRA_SCAN_MODE", 3);
        intent.putExtra("EXTRA_SCAN_POWER", 1);
        intent.putExtra("EXTRA_SCAN_NOTY_LED", 1);
        intent.putExtra("EXTRA_SCAN_NOTY_VIB", 1);
        intent.putExtra("EXTRA_SCAN_NOTY_SND", 1);

        requireContext().sendBroadcast(intent);
    }

    /**
     * Attached in onStart only when locations is non-null, and removed in onStop, so adapter and
     * locations are set whenever it runs.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // While typing, this cancels the hide posted by beforeTextChanged. The net effect is
            // that the keyboard hides 1000 ms after the last non-empty edit.
            if (!scanActive) {
                handler.removeCallbacks(hideKeyboardRunnable);
                Helper.updateClearButton(getContext(), binding.searchInput, s);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!scanActive) {
                // With scanActive false, one keystroke runs post (before), remove (on) and post
                // again (after), so only the last post survives.
                handler.postDelayed(hideKeyboardRunnable, 1000);
            }
        }

        public void afterTextChanged(Editable value) {
            // Non-empty text narrows the list and logs SUCCESS or FAILURE depending on whether
            // anything matched. For example, "B7" with no matching name shows an empty list and
            // logs FAILURE. Empty text cancels the hide and restores the full list.
            if (!value.toString().isEmpty()) {
                List queried = KotlinUtils.INSTANCE.filterByName(locations, value.toString());
                adapter.setLocations(queried);
                if (queried.isEmpty()) {
                    analyticsManager.logEventWithValue(EventName.SEARCH_STOCK_IN_LOCATION, Value.FAILURE);
                } else {
                    analyticsManager.logEventWithValue(EventName.SEARCH_STOCK_IN_LOCATION, Value.SUCCESS);
                }
                handler.postDelayed(hideKeyboardRunnable, 1000);
            } else {
                handler.removeCallbacks(hideKeyboardRunnable);
                adapter.setLocations(locations);
            }
        }
    };
    /**
     * Checks for an activity so a run after detaching does nothing.
     */
    private final Runnable hideKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            if (getActivity() != null) {
                KeyboardUIUtil.hideKeyboard(getActivity(), binding.searchInput);
            }
        }
    };

    /**
     * Passes state through fields, not an arguments Bundle. Warehouse must be non-null because its
     * locations are read immediately.
     */
    public static SelectLocationFragment newInstance(
            Warehouse warehouse,
            Journal journal,
            LocationListFragment.OnLocationFragmentInteractionListener listener) {
        var fragment = new SelectLocationFragment();
        fragment.warehouse = warehouse;
        fragment.locations = warehouse.getLocations();
        fragment.journal = journal;
        fragment.listener = listener;

        return fragment;
    }

    /**
     * Registered in onResume for two actions, but only com.zebra.datacapture1.ACTION is processed;
     * any other action just clears the search.
     */
    private final BroadcastReceiver zebraReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs for every broadcast, before the action is checked.
            binding.searchInput.setText("");
            String action = intent.getAction();
            Log.d("LOG_TAG", "DataWedge Action:" + action);
            if (Objects.equals(action, "com.zebra.datacapture1.ACTION")) {
                try {
                    // Stays true after a successful scan; only the catch below resets it.
                    scanActive = true;
                    String value = intent.getStringExtra("com.symbol.datawedge.data_string");
                    String labelType = intent.getStringExtra("com.symbol.datawedge.label_type");
                    // If the label type extra is absent, or an Aztec scan has no value, this
                    // throws, and the catch resets both flags.
                    if(labelType.equals("LABEL-TYPE-AZTEC")) {
                         value = Base64.encodeToString(value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), Base64.NO_WRAP);
                    }
                    // Filtering runs only when no earlier scan is marked in progress, and each
                    // branch below clears the flag again.
                    if (!scanInProgress) {
                        scanInProgress = true;

                        // A scanned value filters the list the way typed text does, but it is
                        // never written into the search field. A null non-Aztec value restores the
                        // full list instead.
                        boolean valid = value != null;
                        if (valid) {
                            List queried = KotlinUtils.INSTANCE.filterByName(locations, value);
                            adapter.setLocations(queried);
                            if (queried.isEmpty()) {
                                analyticsManager.logEventWithValue(EventName.SEARCH_STOCK_IN_LOCATION, Value.FAILURE);
                            } else {
                                analyticsManager.logEventWithValue(EventName.SEARCH_STOCK_IN_LOCATION, Value.SUCCESS);
                            }
                            handler.postDelayed(hideKeyboardRunnable, 1000);
                            scanInProgress = false;

                        } else {
                            handler.removeCallbacks(hideKeyboardRunnable);
                            adapter.setLocations(locations);
                            scanInProgress = false;
                        }
                    }
                } catch (Exception ignored) {
                    // Any failure during a scan drops both flags, so the text watcher resumes its
                    // normal keyboard handling.
                    scanActive = false;
                    scanInProgress = false;
                }
            }
        }
    };


    @Override
    public boolean isScanningVisible() {
        return binding.scannerContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter exists by now, because onViewCreated runs before onResume. The order is:
        // Zebra receiver, scanner configuration broadcast, nlscan receiver, then the presenter's
        // scanner binding.
        registerZebraReceiver();
        sendScanConfig();
        registerNlscanReceiver();
        presenter.bindScanner();
    }

    @Override
    public void onCameraReady() {

    }

    @Override
    public void setScanListener(IScanQRListener listener) {
        // Replaces any earlier key listener, so only the latest scan listener receives Enter
        // submissions.
        binding.searchInput.setOnKeyListener((v, keyCode, event) -> {
            return onScanKeyEnter(listener, v, keyCode, event);
        });
    }

    /**
     * Enter key-down is always consumed, even with an empty field, so the field never handles it
     * itself. Text is forwarded only when present. Key-up and other keys return false and pass
     * through.
     */
    private boolean onScanKeyEnter(IScanQRListener listener, View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (Helper.hasText(binding.searchInput.getText())) {
                listener.onScanReceived(binding.searchInput.getText().toString());
            }
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. The adapter is rebuilt and the stock filter reapplied to the
        // already filtered list.
        binding.locationsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.locationsRecycler.setHasFixedSize(true);
        binding.warehouseName.setText(warehouse.getName());
        if (locations != null) {
            locations = KotlinUtils.INSTANCE.filterWithStock(locations);
            adapter = new SelectLocationAdapter(getActivity(), locations, this, this.journal);
            binding.locationsRecycler.setAdapter(adapter);
            // Paired with the removal in onStop so restarts never stack duplicate watchers.
            binding.searchInput.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.searchInput.removeTextChangedListener(textWatcher);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new SelectLocationPresenter(this);
        presenter.onDestroy();
        // The clear button is routed to the presenter rather than clearing the field directly.
        binding.clearButton.setOnClickListener(v -> onClearClick(v));
        observeViewModel();
        // Empties the search and gives it focus, so scanner wedge input lands in the field.
        resetInput();
        Helper.enableDataWedge(requireActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so its LiveData outlives view recreation but not the fragment.
        viewModel = new ViewModelProvider(this).get(WarehouseViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager attaches the returned root.
        binding = LocationBottomsheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Copies existingLocations so the caller's list is never mutated. An unvalidated journal has
     * its lines fetched, appended and then saved. A validated journal is marked unvalidated
     * locally and saved at once with only the given entries.
     */
    public void loadJournalLines(List existingLocations, Location location) {
        var linkedExistingLocations = new LinkedList<>(existingLocations);

        if (!journal.getValidated()) {
            JournalCriteria.Includes includes = new JournalCriteria.Includes();
            includes.setLines(true);

            JournalCriteria criteria = new JournalCriteria();
            criteria.asCriteria();
            criteria.setJournalId(journal.getId());
            criteria.setIncludes(includes);
            criteria.setJournalType(journal.getType().getValue());

            // Removing earlier observers first stops a previous selection's callback from firing
            // with a stale location.
            viewModel.getJournalLines().removeObservers(getViewLifecycleOwner());
            viewModel.getJournalLines().observe(getViewLifecycleOwner(), lines -> appendLocationsAndSave(linkedExistingLocations, location, lines));
            JournalRequest request = new JournalRequest().withCriteria(criteria);
            viewModel.getJournalLines(request);
        } else {
            journal.setValidated(false);
            saveJournal(linkedExistingLocations, location);
        }
    }

    /**
     * Server lines are appended after the existing entries.
     */
    private void appendLocationsAndSave(List linkedExistingLocations, Location newLocation, List lines) {
        linkedExistingLocations.addAll(lines);
        saveJournal(linkedExistingLocations, newLocation);
    }

    /**
     * Returns true only when it closed the scanner, so a caller can treat the event as handled.
     */
    public boolean hideScannerIfVisible() {
        if (binding.scannerContainer.getVisibility() == View.VISIBLE) {
            hideScanner2();
            return true;
        }
        return false;
    }

    public void hideScanner2() {
        // Expects a scanning fragment in the container, because the lookup result is passed
        // straight to remove.
        getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.scanningFragmentContainer)).commit();
        binding.scannerContainer.setVisibility(View.GONE);
        listener.onScannerHidden();
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.SELECT_LOCATION;
    }

    @Override
    protected String getTransactionTag() {
        return getString(R.string.locations);
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }

    @Override
    public void onPermissionDenied() {
        hideScanner2();
    }

    @Override
    public void removeScanListeners() {
        binding.searchInput.setOnKeyListener(null);
    }

    /**
     * A location already in the journal gets the not-found alert. Otherwise the warehouse's
     * location list is reduced to this one location, progress is shown, and journal preparation
     * starts.
     */
    @Override
    public void showLocationDetails(Location location) {
        if (!KotlinUtils.INSTANCE.journalHasLocation(location, journal)) {
            warehouse.getLocations().clear();
            warehouse.getLocations().add(location);
            showProgress();
            prepareLocationJournal(location);
        } else {
            showNotFound();
        }
    }

    @Override
    public void showNotFound() {
        Helper.showAlertWithListener(getActivity(), getString(R.string.global_Error), getString(R.string.global_not_found_message),
                (dialog, which) -> onConfirmDialogClick(dialog, which));
    }

    @Override
    public void onScanned(String value) {
        presenter.handleScan(value);
        binding.searchInput.setText("");
    }

    @Override
    public void onScanResult(Result result) {
        Location detected = null;
        // Raw list cast; the first location whose id or code matches the QR text wins.
        for (Location l : (List<Location>) locations) {
            if (l.matchesIdOrCode(result.getText())) {
                detected = l;
                break;
            }
        }
        if (detected != null) {
            showLocationDetails(detected);
        } else {
            // Dismissing this alert restarts camera scanning through onNotFoundDismiss.
            Helper.showAlertWithListener(getActivity(), getString(R.string.global_Error), getString(R.string.global_not_found_message),
                    (dialog, which) -> onNotFoundDismiss(dialog, which));
        }
    }

    @Override
    public void showProgress() {
        super.showProgress();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    public void resetInput() {
        // Clearing triggers the text watcher, which restores the full list when attached.
        binding.searchInput.setText("");
        binding.searchInput.requestFocus();
    }

    private void prepareLocationJournal(Location location) {
        MobileStockListRequestCriteria criteria = new MobileStockListRequestCriteria();
        criteria.setIncludeStock(true);
        criteria.setWarehouseLocationId(location.getCode());

        Log.d("saveJournal", "saveJournal: prepareJournalLines");
        // Starts from an empty list, so any saved lines come only from the server fetch.
        loadJournalLines(new LinkedList(), location);
    }

    private void observeViewModel(){
        // Any emission of the loading flag, whatever its value, hides progress, shows the default
        // snackbar and dismisses the dialog.
        viewModel.getFlag().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.getMessage().observe(getViewLifecycleOwner(), this::onErrorMessage);
        viewModel.getResId().observe(getViewLifecycleOwner(), this::onErrorResource);
    }

    private void registerZebraReceiver() {
        IntentFilter filter = new IntentFilter();
        // Both actions reach zebraReceiver, which acts only on the first.
        filter.addAction("com.zebra.datacapture1.ACTION");
        filter.addAction("com.symbol.datawedge.data_string");
        Log.d("LOG_TAG", "DataWedge Action:zebraReceiver");
        ContextCompat.registerReceiver(
                requireContext(),
                zebraReceiver,
                filter,
                ContextCompat.RECEIVER_EXPORTED
        );
    }

    @Override
    public void onItemSelected(Object data) {
        Location location = (Location) data;
        Log.d("saveJournal", "saveJournal: itemSelected");
        // Recorded before the flow starts, so the tapped location takes priority when the journal
        // activity opens.
        selectedLocation = location;
        showLocationDetails(location);

    }

    /**
     * A journal without an id is saved first, and the observer opens the activity with the saved
     * journal. A journal with an id opens immediately. startTimeout runs in both cases.
     */
    private void saveJournal(List journalLines, Location newLocation){
        viewModel.getSavedJournal().removeObservers(getViewLifecycleOwner());
        viewModel.getSavedJournal().observe(getViewLifecycleOwner(), journal -> onJournalSaved(newLocation, journal));
        SaveJournalCriteria saveJournalCriteria = new SaveJournalCriteria();
        saveJournalCriteria.setId(journal.getId());
        saveJournalCriteria.setCode(journal.getCode());
        saveJournalCriteria.setCreationDate(journal.getCreationDate());
        saveJournalCriteria.setDescription(journal.getDescription());
        saveJournalCriteria.setType(journal.getType().getValue());
        // Requires a logged-in employee in SessionManager; its id stamps the saved journal.
        saveJournalCriteria.setEmployeeId(SessionManager.getInstance().getEmployee().getId());
        startTimeout();
        if (journal.getId() == null) {
            JournalRequest request = new JournalRequest().withCriteria(saveJournalCriteria);
            viewModel.saveJournal(request);
        } else {
            showProgress();
            dismissProgressDialog();
            openJournalActivity(journal, newLocation);
        }
    }

    @Override
    public void clearInput() {
        binding.searchInput.setText("");
    }


    private void onErrorMessage(String message) {
        showToast(message);
        dismissProgressDialog();
        hideProgress();
    }

    /**
     * Ignores the Boolean value itself.
     */
    private void onLoadingChanged(Boolean isLoading) {
        clearSelectionState();
        dismissProgressDialog();
    }

    private void onErrorResource(Integer resId) {
        showToast(getString(resId));
        dismissProgressDialog();
        hideProgress();
    }

    /**
     * Shows the scanner container, swaps in a new QRScanningFragment and notifies the host,
     * mirroring hideScanner2.
     */
    @Override
    public void hideKeyboard() {
        binding.scannerContainer.setVisibility(View.VISIBLE);
        var scanningFragment = QRScanningFragment.newInstance(this);
        getChildFragmentManager().beginTransaction().replace(R.id.scanningFragmentContainer, scanningFragment).commit();
        listener.onScannerShown();
    }

    /**
     * Code comparison ignores case and skips locations already in the journal. For example,
     * barcode "a-01" matches code "A-01" unless the journal has it; returns null when nothing
     * qualifies.
     */
    @Override
    public Location findLocation(String barcode) {
        for (Object data : locations) {
            Location location = (Location) data;
            if (location.getCode().equalsIgnoreCase(barcode) && (!KotlinUtils.INSTANCE.journalHasLocation(location, journal))) {
                return location;
            }
        }
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each unregister is wrapped because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        try {
            requireContext().unregisterReceiver(zebraReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (nlscanReceiver != null) {
            try {
                requireContext().unregisterReceiver(nlscanReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            nlscanReceiver = null;
        }
        presenter.initView();
    }

    private void onNotFoundDismiss(DialogInterface dialog, int which) {
        hideScannerFragment();
    }

    /**
     * Restarts scanning in the camera fragment only while the container is visible, so the user
     * can rescan after an alert.
     */
    private void hideScannerFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.scanningFragmentContainer);
        if (fragment != null && binding.scannerContainer.getVisibility() == View.VISIBLE) {
            if (fragment instanceof QRScanningFragment) {
                ((QRScanningFragment) fragment).startScanning();
            }
        }
    }

    private void onClearClick(View v) {
        presenter.onPause();
    }

    /**
     * Opens the journal activity with the journal returned by the save, not the field.
     */
    private void onJournalSaved(Location newLocation, Journal journal) {
        showProgress();
        dismissProgressDialog();
        openJournalActivity(journal, newLocation);
    }

    /**
     * Pops two back-stack entries, then hands the location to the host, which must be a
     * JournalActivity for the cast to succeed. The tapped location wins over newLocation.
     */
    public void openJournalActivity(Journal journal, Location newLocation) {
        binding.searchInput.clearFocus();
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager();
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager().popBackStack();
            if (selectedLocation != null) ((JournalActivity) getActivity()).onLocationSelected(selectedLocation, journal, LocationSelectionType.SELECTION_TYPE_CLICK);
            else
                ((JournalActivity) getActivity()).onLocationSelected(newLocation, journal, LocationSelectionType.SELECTION_TYPE_CLICK);
        }
    }

    /**
     * Hides progress and returns the snackbar to its default state with no message.
     */
    private void clearSelectionState() {
        hideProgress();
        showDefaultSnackbar(null);
    }


    public void showToast(String message) {
        if (getActivity() != null) {
            Helper.showToast(getActivity(), message);
        }
    }

    /**
     * After the not-found alert, empties and refocuses the search and resumes camera scanning if
     * it is visible.
     */
    private void onConfirmDialogClick(DialogInterface dialog, int which) {
        resetInput();
        hideScannerFragment();
    }
}
