/*
 * Adds scanned or searched articles to the lines of one journal at one warehouse location and
 * saves them through the view model. Codes come from a hardware scanner broadcast, from Enter or
 * trigger keys on the barcode field, from text typed into the autocomplete field, or from a camera
 * child fragment, and each is passed to the presenter. searchStock turns a term into a stock
 * request, and onArticlesFound picks the article. For non-purchase journals the article's existing
 * journal lines are then fetched: onLineFound either increments a row or builds a new line, and
 * once that line is saved onNewLineAdded refetches it and inserts it. Purchase journals skip the
 * server round trip and change the row at once in addLineDirect. The state these callbacks share
 * is journalLines (the adapter's rows), selectedArticle, and the isScanning and scanPending flags
 * that hold back further input until a scan ends.
 */
package com.ellavio.mstock.scan_articles.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.ellavio.mstock.R;
import com.ellavio.mstock.base.activity.BaseScannerActivity;
import com.ellavio.mstock.custom_views.CustomAutoCompleteTextView;
import com.ellavio.mstock.custom_views.CustomTextView;
import com.ellavio.mstock.custom_views.EmptyListView;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.di.utils.SharedPrefUtils;
import com.ellavio.mstock.engines.networkengines.SessionManager;
import com.ellavio.mstock.engines.networkengines.criteria.JournalCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.JournalLineListRequestCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.MobileStockListRequestCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.SaveJournalCriteria;
import com.ellavio.mstock.journal.activity.JournalActivity;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.journal.model.JournalRequest;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.mutation_reasons.model.ReasonRequest;
import com.ellavio.mstock.pending_articles.fragment.PendingArticlesFragment;
import com.ellavio.mstock.qr_scanning.fragment.QRScanningFragment;
import com.ellavio.mstock.scan_articles.adapter.ScanningAdapter;
import com.ellavio.mstock.scan_articles.interfaces.OnListModificationListener;
import com.ellavio.mstock.scan_articles.interfaces.ScanningVisibility;
import com.ellavio.mstock.scan_articles.model.Articles;
import com.ellavio.mstock.scan_articles.model.MobileStockArticlesStock;
import com.ellavio.mstock.scan_articles.model.MobileStockListRequest;
import com.ellavio.mstock.scan_articles.presenter.ScanningPresenter;
import com.ellavio.mstock.scan_articles.view.ScanningView;
import com.ellavio.mstock.scan_articles.viewmodel.ScanningViewModel;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.KotlinUtils;
import com.ellavio.mstock.utils.interfaces.IConfirmationListener;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;
import com.ellavio.mstock.utils.keyboard.KeyboardUIUtil;
import com.ellavio.mstock.utils.keyboard.KeyboardVisibilityEvent;
import com.ellavio.mstock.utils.keyboard.Unregistrar;
import com.ellavio.mstock.warehouse.model.Warehouse;

import dagger.hilt.android.AndroidEntryPoint;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

@AndroidEntryPoint
public class ScanningFragment extends Hilt_ScanningFragment implements ScanningView, ScanningVisibility, QRScanningFragment.OnFragmentInteractionListener {

    /**
     * Host callbacks for navigation. This is set in onAttach, cleared in onDetach, and also handed
     * to ScanningAdapter in setupList.
     */
    private OnListFragmentInteractionListener listener;
    /**
     * Suggestion adapter for the autocomplete field. setupList creates a plain ArrayAdapter over
     * suggestionList, and onArticlesFound replaces it with an ArticleAdapter over the same list.
     */
    private ArrayAdapter articleAdapter;
    private Location location;
    private Warehouse warehouse;
    private Journal journal;
    private Unregistrar keyboardUnregistrar;
    private TextView titleText;
    private TextView actionText;
    private TextView noteText;
    private CustomTextView countText;
    private ScanningAdapter scanningAdapter;
    private Menu menu;
    /**
     * Visibility that setupMenu gives to every menu item except stock update. showScanView sets it
     * back to true.
     */
    private boolean menuItemsVisible = true;
    private ScanningPresenter presenter;
    List<Articles> suggestionList;
    /**
     * Last trimmed text of the autocomplete field. It is captured only while no scan is in flight
     * and no suggestion pick is running, and it is used as the name pattern when a suggestion is
     * chosen.
     */
    private String lastTypedText;
    /**
     * Article being added. onLineFound, onScanSaved and onNewLineAdded read it after their replies
     * arrive, so it must be set before the journal-line lookup is requested.
     */
    private Articles selectedArticle;
    private BroadcastReceiver dataWedgeReceiver;
    /**
     * True from a suggestion click until selectArticle runs. While it is set, the text watcher
     * keeps lastTypedText instead of copying the field's new text.
     */
    private boolean isSearching = false;
    /**
     * Rows shown for this location. It is filled in setupList, and whenever a row is appended,
     * notifyItemInserted is called with its index.
     */
    private List<JournalLine> journalLines;
    private int highlightPosition = 0;
    /**
     * One-shot flag paired with highlightPosition. The first onScrolled after it is set clears it
     * and schedules flashHighlight for that row.
     */
    private boolean scrollToHighlight = false;
    private ScanningViewModel viewModel;

    @BindView(R.id.ll_buttons_holder)
    LinearLayout llButtonsHolder;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;
    @BindView(R.id.empty)
    EmptyListView empty;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.edt_product_barcode)
    EditText edtProductBarcode;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.atv_product_text)
    CustomAutoCompleteTextView atvProductText;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.child_container)
    View childContainer;
    @BindView(R.id.spinner)
    AppCompatSpinner spinner;
    @BindView(R.id.imgBarcode)
    ImageView imgBarcode;

    private View rootView;
    private Handler handler;
    private int scannedCount = 0;
    /**
     * scanPending stops a second broadcast scan from being forwarded while one is in flight. It
     * and isScanning are cleared together whenever a scan ends without a new row, in
     * getSavedCount, and when the receiver fails.
     */
    private Boolean scanPending = false;
    private Boolean isScanning = false;
    /**
     * Sets the fields directly and also stores location and journal as serializable arguments, so
     * onCreate can restore them later. The warehouse is looked up in the journal by the location's
     * id.
     */
    public static ScanningFragment newInstance(Location location, Journal journal) {
        ScanningFragment fragment = new ScanningFragment();
        fragment.location = location;
        fragment.journal = journal;
        fragment.warehouse = fragment.journal.findWarehouseByLocationId(location.getId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("LOCATION", location);
        bundle.putSerializable("JOURNAL", journal);
        fragment.setArguments(bundle);
        return fragment;
    }
    private boolean pendingSave = false;
    private List adapterItems;
    /**
     * Spinner position 1 is barcode entry, and any other position is name search. The spinner is
     * bound in onCreateView, so this cannot run earlier.
     */
    private boolean isBarcodeMode() {
        return spinner.getSelectedItemPosition() == 1;
    }

    @Override
    protected String getTransactionTag() {
        return getString(R.string.label_articles);
    }
    @Override
    public void showLocationMessage() {
        Helper.showToast(getContext(), getString(R.string.scanning_toast_text, location.getCode()));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates has only its arguments.
        if (journal == null) {
            location = (Location) requireArguments().getSerializable("LOCATION");
            journal = (Journal) requireArguments().getSerializable("JOURNAL");
            // The warehouse is not stored in the arguments, so it is derived again from the
            // restored journal.
            warehouse = journal.findWarehouseByLocationId(location.getId());
        }
        // The view model is scoped to this fragment, so it survives configuration changes. Its
        // LiveData is observed in onViewCreated.
        viewModel = new ViewModelProvider(this).get(ScanningViewModel.class);
        presenter = new ScanningPresenter(this, journalLineDao, analyticsManager, firebasePerformance);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_scanning, container, false);
        ButterKnife.bind(this, rootView);
        // A null or empty warehouse code falls back to the host's warehouse. This cast requires
        // the host to be a JournalActivity.
        if (warehouse.getCode() == null || warehouse.getCode().isEmpty()) {
            warehouse = ((JournalActivity) getActivity()).getWarehouse();
        }

        titleText = rootView.findViewById(R.id.text_title);
        actionText = rootView.findViewById(R.id.text_action);
        noteText = rootView.findViewById(R.id.text_transfer_note);
        countText = rootView.findViewById(R.id.text_article_count);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        presenter.createOptionsMenu(menu, menuInflater);
        // Stock update is shown only for inventory journals, the same rule that setupMenu applies.
        if (getJournalType() == Journal.Type.INVENTORY) menu.findItem(R.id.action_stock_update).setVisible(true);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onDestroyView() {
        // Only the visible input loses focus. keyboardUnregistrar must already have been set by
        // registerKeyboardListener, or this call fails.
        if (isBarcodeMode()) edtProductBarcode.clearFocus();
        else atvProductText.clearFocus();
        keyboardUnregistrar.unregister();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    /**
     * Restarts the camera only when the fragment is attached, the scan container is visible and
     * the child in qr_scanner is a QRScanningFragment. Otherwise it does nothing.
     */
    public void refreshQrScanner() {
        if (!isAdded() || getChildFragmentManager() == null) return;
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.qr_scanner);
        if (fragment != null && childContainer.getVisibility() == View.VISIBLE) {
            if (fragment instanceof QRScanningFragment) {
                ((QRScanningFragment) fragment).startScanning();
            }
        }
    }

    @Override
    public void registerKeyboardListener() {
        // The returned unregistrar is released in onDestroyView. Each open or close event reaches
        // onKeyboardVisibilityChanged.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
                getActivity(), isOpen -> onKeyboardVisibilityChanged(isOpen));
    }

    @Override
    public void setCount(int count) {
        countText.setText(String.valueOf(count));
    }

    @Override
    public String getEmpId() {
        return SessionManager.getInstance().getEmployee().getId();
    }

    /**
     * Does nothing when the camera container is already hidden. Otherwise it removes the camera
     * child, restores the articles title and brings back the scan and inventory menu items, which
     * needs menu to have been set by setupMenu.
     */
    public void hideScanPanel() {
        if (childContainer.getVisibility() == View.VISIBLE) {
            getChildFragmentManager().beginTransaction().remove(
                    getChildFragmentManager().findFragmentById(R.id.qr_scanner)).commit();
            childContainer.setVisibility(View.GONE);
            ((JournalActivity)requireActivity()).setTransactionTag(getString(R.string.label_articles));
            menu.findItem(R.id.action_scan).setVisible(true);
            menu.findItem(R.id.action_stock_update).setVisible(getJournalType() == Journal.Type.INVENTORY);
        }
    }
    /**
     * Shows the toast and clears and refocuses the input. After 1000 ms it restarts the camera,
     * but only if the camera panel is still visible.
     */
    public void showNotFoundMessage() {
        Helper.showToast(getContext(), getString(R.string.error_no_articles_location));
        refocusInput();
        new Handler().postDelayed(this::refreshQrScanner, 1000);
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stores this journal on the host and asks the presenter to complete with false.
        // onRefreshRequested makes the same call with true.
        if (item.getItemId() == R.id.action_scan) {
            ((JournalActivity) getActivity()).setJournal(journal);
            presenter.onCompleteRequested(false);
            return true;
        } else if (item.getItemId() == R.id.action_stock_update) {
            // loadJournal asks for this journal together with its lines, used warehouses and used
            // locations.
            loadJournal();
            return true;
        } else if (item.getItemId() == R.id.action_pending_articles) {
            // Replaces the main content with the pending-articles screen for the same location and
            // journal. Back returns here.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, PendingArticlesFragment.newInstance(location, journal))
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onRefreshRequested() {
        presenter.onCompleteRequested(true);
    }

    @Override
    public void onScanResult(Result scanResult) {
        presenter.onBarcodeDetected(scanResult);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The receiver exists only after setScanListener has run. Unregistering one that is
            // null or not registered throws, and that is caught here so finishScanning still runs.
            requireContext().unregisterReceiver(dataWedgeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.finishScanning();
    }

    @Override
    public void onCompleteSuccess(Location location) {
        analyticsManager.logEventWithValue(EventName.COMPLETE_SCANNING, Value.SUCCESS);
        // The completed location is handed to the host's long-click handler.
        listener.onLocationLongClicked(location);
    }

    /**
     * Runs each time onLinesLoaded receives lines. It sets transfer or count wording, focuses the
     * input for the current mode, fills the search-type spinner, and either starts the tap-target
     * tour or selects barcode mode. The handler used by scheduleLineSave is created only at the
     * end of this method.
     */
    @Override
    public void setupViews() {
        btnComplete.setOnClickListener(this::onCompleteClicked);
        if (getJournalType() == Journal.Type.TRANSFER) {
            actionText.setText(getString(R.string.action_transfer_articles));
            noteText.setVisibility(View.VISIBLE);
        } else {
            actionText.setText(getString(R.string.action_count_articles));
            noteText.setVisibility(View.GONE);
        }
        if (isBarcodeMode()) {
            edtProductBarcode.requestFocus();
        } else {
            atvProductText.requestFocus();
        }
        imgBarcode.setOnClickListener(this::onBarcodeImageClicked);
        // Search-type adapter whose dropdown draws the currently selected row in black.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_list_type,
                getResources().getStringArray(R.array.list_search_types)) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                CustomTextView v = (CustomTextView) super.getDropDownView(position, convertView, parent);
                if (position == spinner.getSelectedItemPosition()) {
                    v.setTextColor(Color.BLACK);
                }
                return v;
            }
        };
        dataAdapter.setDropDownViewResource(R.layout.item_list_type_dropdown);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any change of mode clears both inputs first, so text from one mode is never sent
                // in the other.
                edtProductBarcode.setText("");
                atvProductText.setText("");
                // Barcode mode shows the barcode field disabled, not focusable and not clickable,
                // and hides the name field. resetInputFocus later makes it focusable in touch
                // mode.
                if (isBarcodeMode()) {
                    edtProductBarcode.setEnabled(false);
                    edtProductBarcode.setFocusable(false);
                    edtProductBarcode.setClickable(false);
                    edtProductBarcode.setOnClickListener(null);
                    edtProductBarcode.setVisibility(View.VISIBLE);
                    atvProductText.setVisibility(View.GONE);
                } else {
                    atvProductText.setVisibility(View.VISIBLE);
                    edtProductBarcode.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // 555 is the key checked here and marked when the last prompt of the tour is dismissed.
        // Until it is marked, the tour starts at step 0, whose dismissal also selects barcode
        // mode; after that the spinner opens straight in barcode mode.
        if (!sharedPrefUtils.wasPromptShown(555)) {
            showTapTarget(0, sharedPrefUtils);
        } else {
            spinner.setSelection(1);
        }

        // Handler for the delayed save of a pending line
        handler = new Handler(Looper.getMainLooper());
    }


    @Override
    public void reloadAfterSave() {
        // Silences the adapter and resets its lines, zeroes the shown count, and re-enables the
        // adapter on a post to the list. It then deletes this employee's stored lines for the
        // location and journal, and for non-purchase journals sends the current lines as counted.
        scanningAdapter.setSilent(true);
        scanningAdapter.resetLines();
        scanningAdapter.notifyDataSetChanged();
        list.post(this::stopAdapterHighlight);

        countText.setText(String.valueOf(0));
        journalLineDao.deleteJournalLines(location.getId(), journal.getId(), getEmpId());
        if (getJournalType() != Journal.Type.PURCHASE)
            saveCountedLines(journalLines);
    }

    @Override
    public boolean isScanVisible() {
        return childContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }

    private Journal.Type getJournalType() {
        return journal.getType();
    }

    @Override
    public void refocusInput() {
        // runOnUiThread lets callbacks from other threads call this. On the main thread it runs
        // resetInputFocus immediately.
        if (getActivity() != null)
            getActivity().runOnUiThread(this::resetInputFocus);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnListFragmentInteractionListener, otherwise attaching throws a
        // RuntimeException.
        if (context instanceof OnListFragmentInteractionListener) {
            listener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void showScanFragment() {
        // Shows the container and replaces any child with a new QRScanningFragment that reports
        // back through onScanResult. Scan and stock update are hidden while the camera is showing.
        childContainer.setVisibility(View.VISIBLE);
        QRScanningFragment qrScanningFragment = QRScanningFragment.newInstance(this);
        getChildFragmentManager().beginTransaction().replace(R.id.qr_scanner, qrScanningFragment).commit();
        menu.findItem(R.id.action_scan).setVisible(false);
        menu.findItem(R.id.action_stock_update).setVisible(false);
    }

    @Override
    public void hideScanFragment() {
    }

    @Override
    public void searchStock(String name) {
        // In barcode mode the term is sent as a barcode, otherwise as a name pattern. Non-purchase
        // journals are limited to this location, purchase and transfer include stock, and a
        // transfer names its destination: the journal's target warehouse, or else this fragment's
        // warehouse. onArticlesFound handles the observed articles.
        MobileStockListRequestCriteria criteria = new MobileStockListRequestCriteria();
        if (isBarcodeMode()) criteria.setArticleBarcode(name);
        else criteria.setNamePattern(name);
        if (getJournalType() != Journal.Type.PURCHASE)
            criteria.setWarehouseLocationId(location.getId());
        if (getJournalType() == Journal.Type.PURCHASE)
            criteria.setIncludeStock(true);
        if (getJournalType() == Journal.Type.TRANSFER) {
            criteria.setIncludeStock(true);
            criteria.setDestinationWarehouseId((journal.getToWarehouse() != null ? journal.getToWarehouse() : warehouse).getId());
        }
        viewModel.fetchMobileStockArticles(new MobileStockListRequest()
                .withCriteria(criteria));
    }

    @Override
    public void syncJournal(Location location) {
        // Shows progress and starts the timeout, then requests every line of this journal by id.
        // The observed lines go to saveJournal.
        showProgressDialog();
        startTimeout();
        JournalLineListRequestCriteria criteria = new JournalLineListRequestCriteria();
        criteria.setJournalId(journal.getId());
        viewModel.fetchAllJournalLines(new JournalRequest().withCriteria(criteria));
    }

    @Override
    public void onPermissionDenied() {
        hideScanPanel();
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.ARTICLES;
    }

    @Override
    public Journal getJournal() {
        return journal;
    }

    @Override
    public void onCameraReady() {

    }

    @Override
    public void showResetDialog() {
        Helper.showMessageDialog(getActivity(), getString(R.string.text_scanned_article), getString(R.string.btn_keep_scanning),
                this::onKeepScanning);
    }

    private void onKeepScanning(DialogInterface dialogInterface, int i) {
        presenter.refreshLocationView();
    }

    /**
     * Latest copy of the line whose save may be repeated. scheduleLineSave replaces it when a new
     * line arrives.
     */
    private JournalLine pendingLine;

    @Override
    public void scheduleLineSave(JournalLine updatedLine) {
        if (pendingLine != null) {
            if (pendingLine.getId().equals(updatedLine.getId())) {
                pendingLine = updatedLine;
                handler.postDelayed(this::resendPendingLine, 3000);
                return;
            }
            saveLine(pendingLine);
        }
        pendingLine = updatedLine;
        saveLine(updatedLine);
    }

    private void resendPendingLine() {
        saveLine(pendingLine);
    }

    /* Presenter -> View Methods*/

    @Override
    public int getSavedCount() {
        // Clearing both flags here means every count refresh also ends the in-flight scan state.
        isScanning = scanPending = false;
        // The shown count is the adapter's total quantity over all rows, not the number of rows.
        return scanningAdapter.getTotalQuantity();
    }

    @Override
    public void setupMenu(Menu menu, MenuInflater menuInflater) {
        // The menu is kept so that hideScanPanel, showScanFragment and showScanView can toggle
        // items later. Stock update follows the inventory rule, and every other item follows
        // menuItemsVisible.
        this.menu = menu;
        menuInflater.inflate(R.menu.menu_single_location, menu);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == R.id.action_stock_update) {
                menu.findItem(R.id.action_stock_update).setVisible(getJournalType() == Journal.Type.INVENTORY);
            } else
                menu.getItem(i).setVisible(menuItemsVisible);
        }
    }

    @Override
    public void showNoItemsError() {
        Helper.showToast(getActivity(), getString(R.string.error_no_articles_left));
    }

    @Override
    public void hideScanner() {
        ((BaseScannerActivity) getActivity()).clearScanListener();
    }

    @Override
    public void showNotFound() {
        Helper.showToast(getContext(), getString(R.string.error_no_article));
    }

    @Override
    public void onScannerClosed() {
        setHasOptionsMenu(true);
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public int getItemCount() {
        // This returns the adapter's total pickup stock, not the number of rows.
        return scanningAdapter.getTotalPickupStock();
    }

    @Override
    public void onCompleteRequested() {
        ((JournalActivity) getActivity()).setJournal(journal);
        // With no rows the host moves on at once. Otherwise a dialog offers save or discard.
        // journalLines is created in setupList, which must have run.
        if (journalLines.isEmpty()) {
            listener.onLocationClicked(location);
        } else {
            Helper.showConfirmDialog(getContext(), null, getString(R.string.scanning_save_prompt),
                    -1, getString(R.string.label_save), this::onSaveConfirmed,
                    getString(R.string.label_discard), this::onDiscardConfirmed, false);
        }
    }

    @Override
    public void removeScanListeners() {
        if (isBarcodeMode()) {
            edtProductBarcode.setOnKeyListener(null);
        } else atvProductText.setOnKeyListener(null);
    }

    // Called when Save button clicked
    private void onSaveConfirmed(DialogInterface dialog, int p) {
        // Purchase lines go to the purchase endpoint, and onSaveResult navigates when the reply
        // comes. Other types navigate at once and log success.
        if (getJournalType() == Journal.Type.PURCHASE) {
            savePurchaseLines(journalLines);
        } else {
            listener.onLocationClicked(location);
            analyticsManager.logEventWithValue(EventName.SAVE_SCANNED_ITEMS, Value.SUCCESS);
        }
    }

    // Called when Discard button clicked
    private void onDiscardConfirmed(DialogInterface dialog, int p) {
        // pendingSave arms refreshAfterSave. A purchase discard calls it right after sending
        // zeroed counts. Other types leave it to the next reply handled by onPurchaseSaved or
        // onScanSaved.
        pendingSave = true;
        scanningAdapter.resetLines();

        if (getJournalType() != Journal.Type.PURCHASE)
            saveCountedLines(journalLines);
        else {
            // Set empty counts
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A purchase discard sends every row with quantity 0. The forEach branch runs only
                // on API 24 and later, and the loop does the same on older versions.
                journalLines.forEach(o -> ((JournalLine) o).setQuantity(0));
            } else {
                for (JournalLine journalLine : journalLines)
                    journalLine.setQuantity(0);
            }
            saveCountedLines(journalLines);
            refreshAfterSave();
        }
        analyticsManager.logEventWithValue(EventName.SAVE_SCANNED_ITEMS, Value.FAILURE);
    }

    private void refreshAfterSave() {
        // This is one-shot: it acts only when armed and disarms first, so a second reply neither
        // clears lines again nor navigates again.
        if (pendingSave) {
            pendingSave = false;
            presenter.clearLocationLines(location);
            listener.onLocationClicked(location);
        }
    }

    @Override
    public void showConfirmDialog(IConfirmationListener listener) {
        Helper.showMessageDialog(getActivity(), getString(R.string.label_complete_scan), getString(R.string.label_later), (dialogInterface, i) -> {
            listener.onConfirmed();
        });
    }

    @Override
    public void showScanView() {
        // Closes the camera child and restores the scan and stock-update items, then reattaches
        // the presenter's input listeners and hides the keyboard. A camera child must be present.
        getChildFragmentManager().beginTransaction().remove(
                getChildFragmentManager().findFragmentById(R.id.qr_scanner)).commit();
        childContainer.setVisibility(View.GONE);
        menu.findItem(R.id.action_scan).setVisible(true);
        menu.findItem(R.id.action_stock_update).setVisible(getJournalType() == Journal.Type.INVENTORY);
        presenter.attachListeners();
        KeyboardUIUtil.hideKeyboard(getActivity());
        menuItemsVisible = true;
    }

    @Override
    public void onScanReceived(String code) {
        eventLogUtils.log("onScanReceived", code);
        presenter.onCodeEntered(code);
    }

    @Override
    public void registerScanListener(IScanQRListener listener) {
        ((BaseScannerActivity) getActivity()).setScanListener(listener);
    }

    // Saves only the passed in journalLines
    private void saveScannedLines(List<JournalLine> lines) {
        // Marks each line counted and posts them through the add-lines call. onScanSaved handles
        // the reply and then refetches the line by barcode.
        for (JournalLine modified: lines) {
            modified.setQuantityCounted(true);
            modified.setCounted(true);
        }
        SaveJournalCriteria criteria = new SaveJournalCriteria(SessionManager.getInstance().getEmployee().getId(), lines);
        criteria.setType(getJournalType().getValue());
        criteria.setJournalId(journal.getId());
        startTimeout();
        viewModel.addJournalLines(new JournalRequest().withCriteria(criteria));
    }

    // Saves only the passed in journalLines
    private void savePurchaseLines(List<JournalLine> lines) {
        // Same marking as saveScannedLines, but sent through the purchase add call, whose reply
        // reaches onSaveResult.
        for (JournalLine modified: lines) {
            modified.setQuantityCounted(true);
            modified.setCounted(true);
        }
        SaveJournalCriteria criteria = new SaveJournalCriteria(SessionManager.getInstance().getEmployee().getId(), lines);
        criteria.setType(getJournalType().getValue());
        criteria.setJournalId(journal.getId());
        startTimeout();
        viewModel.addJournalLinesPurchase(new JournalRequest().withCriteria(criteria));
    }

    // Saves only the passed in journalLines
    private void saveCountedLines(List<JournalLine> lines) {
        // Same marking, sent through the save-lines call. It is used for reload, discard and
        // loaded journals.
        for (JournalLine modified: lines) {
            modified.setQuantityCounted(true);
            modified.setCounted(true);
        }
        SaveJournalCriteria criteria = new SaveJournalCriteria(SessionManager.getInstance().getEmployee().getId(), lines);
        criteria.setType(getJournalType().getValue());
        criteria.setJournalId(journal.getId());
        startTimeout();
        viewModel.saveJournalLines(new JournalRequest().withCriteria(criteria));
    }

    @Override
    public void saveLine(JournalLine line) {
        // The flags are set on the caller's line, but the sign change applies only to the object
        // returned by deepCopy. For a mutation, a quantity of 3 is sent as -3. Unlike the bulk
        // saves, no journal id is set on this request.
        line.setQuantityCounted(true);
        line.setCounted(true);
        JournalLine lineCopy = line.deepCopy();
        if (getJournalType() == Journal.Type.MUTATION) {
            // Make quantity negative
            lineCopy.setQuantity(lineCopy.getQuantity() * -1);
        }
        List<JournalLine> selected = new LinkedList<>();
        selected.add(lineCopy);
        SaveJournalCriteria criteria = new SaveJournalCriteria(SessionManager.getInstance().getEmployee().getId(), selected);
        criteria.setType(getJournalType().getValue());
        viewModel.saveJournalLines(new JournalRequest().withCriteria(criteria));
    }

    @Override
    public void setupList(@NonNull List lines, @NonNull OnListModificationListener modificationListener) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Mutation quantities are stored negative and shown positive, so -4 becomes 4 before the
        // adapter sees the rows.
        if (getJournalType() == Journal.Type.MUTATION) {
            for (JournalLine line: (List<JournalLine>) lines) {
                if (line.getQuantity() < 0) {
                    line.setQuantity(line.getQuantity() * -1);
                }
            }
        }
        list.setLayoutManager(layoutManager);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Scroll direction with a dead band. A step over 15 px marks downward, a step under -5
            // px marks upward, and steps in between keep the last direction. Each scroll-state
            // change then refreshes or resets the action bar to match.
            boolean scrollingDown;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scrollingDown) {
                    refreshActionbar();
                } else {
                    initActionbar();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Consumes the one-shot flag set after a row changes, so the flash waits until the
                // list has actually scrolled.
                if (scrollToHighlight) {
                    scrollToHighlight = false;
                    scheduleHighlight();
                }
                if (dy > 15) scrollingDown = true;
                else if (dy < -5)  scrollingDown = false;
            }
        });

        suggestionList = new LinkedList<Articles>();
        articleAdapter = new ArrayAdapter<>(getContext(), R.layout.item_autocomplete_row, suggestionList);
        // The dropdown filters only after four typed characters.
        atvProductText.setThreshold(4);
        articleAdapter.setNotifyOnChange(true);
        // A new list is made and the incoming lines are copied into it. The adapter receives this
        // list, not the caller's.
        journalLines = new LinkedList<JournalLine>();

        journalLines.addAll(lines);
        scanningAdapter = new ScanningAdapter(getActivity(), journalLines, getJournalType(), listener, modificationListener);
        list.setAdapter(scanningAdapter);

        showLinesVisible();
    }

    /**
     * This only switches to the list layout. With no rows it leaves the current views as they are.
     */
    private void showLinesVisible() {
        if (!journalLines.isEmpty()) {
            scroll.setFillViewport(false);
            llButtonsHolder.setVisibility(View.VISIBLE);
            llTotalCount.setVisibility(View.VISIBLE);
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered before any request below, so every reply has a handler.
        // Mutation journals also need their reasons fetched or reapplied.
        observeViewModel();
        if (getJournalType() == Journal.Type.MUTATION) {
            loadReasons();
        }
        presenter.showJournalLines();
        Helper.enableDataWedge(requireActivity());
    }

    private void loadReasons() {
        // Reasons are fetched only when none are cached in adapterItems. Otherwise they are
        // reapplied to an existing adapter.
        if(adapterItems == null || adapterItems.isEmpty()){
            viewModel.fetchReasons(new ReasonRequest());
        } else {
            if (scanningAdapter != null) {
                scanningAdapter.setMutationReasons(adapterItems);
            }
        }
    }

    private void observeViewModel() {
        // All observers use the view's lifecycle owner, so they stop with the view and are
        // registered again when the view is recreated.
        viewModel.getTotalJournals().observe(getViewLifecycleOwner(),lines -> onLinesLoaded((List) lines));
        viewModel.getFlag().observe(getViewLifecycleOwner(),this::onLoadingFinished);
        viewModel.getMessage().observe(getViewLifecycleOwner(),this::showErrorMessage);
        viewModel.getResId().observe(getViewLifecycleOwner(),this::showMessageRes);
        viewModel.getSavedJournalLines().observe(getViewLifecycleOwner(),saved -> onPurchaseSaved((Boolean) saved));
        viewModel.getAddJournalLinesPurchaseResult().observe(getViewLifecycleOwner(),this::onSaveResult);
        viewModel.getAddJournalLinesResult().observe(getViewLifecycleOwner(),this::onScanSaved);
        viewModel.getSavedJournal().observe(getViewLifecycleOwner(),saved -> onJournalLoaded((Journal) saved));
        viewModel.getAllJournalLines().observe(getViewLifecycleOwner(),lines -> saveJournal((List<JournalLine>) lines));
        viewModel.getReasons().observe(getViewLifecycleOwner(),items -> showItems((List) items));
        viewModel.getArticleStockCount().observe(getViewLifecycleOwner(),this::onCountChanged);
        viewModel.getMobileStockArticles().observe(getViewLifecycleOwner(),articles -> onArticlesFound((List<Articles>) articles));
        viewModel.getJournalLine().observe(getViewLifecycleOwner(),lines -> onLineFound((List<JournalLine>) lines));
        viewModel.getJournalLineById().observe(getViewLifecycleOwner(),lines -> onNewLineAdded((List<JournalLine>) lines));

    }

    /**
     * Set by onCompleteClicked. onPurchaseSaved consumes it once to refresh a purchase location
     * view.
     */
    private boolean awaitingSave = false;

    private void onLinesLoaded(List journalLines) {
        setTitle(getLocation().getCode());
        setupViews();
        // Each edit is stored through the presenter with false. Non-purchase edits with an id also
        // go to the server: urgent ones through scheduleLineSave, others straight to saveLine. The
        // shown count is refreshed every time.
        setupList(journalLines, (JournalLine item, boolean urgent) -> {
            if (item != null) {
                presenter.saveJournalLine(item, false);
                if (item.getId() != null && getJournal().getType() != Journal.Type.PURCHASE) {
                    if (urgent) scheduleLineSave(item);
                    else saveLine(item);
                }
            }
            setCount(getSavedCount());
        });
        setCount(getSavedCount());
    }

    private void onLoadingFinished(Boolean data) {
        resetLoading();
        dismissProgressDialog();
    }

    /**
     * Hides progress and puts the snackbar back to its default state.
     */
    private void resetLoading() {
        hideProgress();
        showDefaultSnackbar(null);
    }

    private void showErrorMessage(String message) {
        Helper.showToast(getContext(), message);
        dismissProgressDialog();
        hideProgress();
    }

    private void showMessageRes(Integer resId) {
        Helper.showToast(getContext(), getString(resId));
    }
    private void onPurchaseSaved(Boolean resp) {
        // Null replies are ignored. Otherwise the dialog closes and a pending discard is
        // completed. For purchase journals, a completion started from the complete button also
        // refreshes the location view once.
        if(resp != null){
            dismissProgressDialog();
            refreshAfterSave();
            if (getJournalType() == Journal.Type.PURCHASE && awaitingSave) {
                awaitingSave = false;
                presenter.refreshLocationView();
            }
        }
    }
    private void onSaveResult(Boolean resp) {
        // Reply to the purchase add call: go back to the location and log success.
        if(resp != null){
            dismissProgressDialog();
            listener.onLocationClicked(location);
            analyticsManager.logEventWithValue(EventName.SAVE_SCANNED_ITEMS, Value.SUCCESS);
        }
    }
    private void onScanSaved(Boolean resp) {
        if(resp != null){
            // Success is logged only for barcode entry, because a name search logs its own result
            // when a suggestion is clicked.
            if (isBarcodeMode()) onScanSuccess(EventName.SCAN_ARTICLE);
            dismissProgressDialog();
            refreshAfterSave();
            if (getJournalType() == Journal.Type.PURCHASE)
                presenter.refreshLocationView();

            // The new line's server id is not known yet, so lines are refetched by the selected
            // article's barcode in this journal. onNewLineAdded inserts the matching row, which
            // requires selectedArticle to still be the scanned article.
            JournalLineListRequestCriteria criteria = new JournalLineListRequestCriteria();
            criteria.setNamePattern(null);
            criteria.setBarcode(selectedArticle.getBarcode());
            criteria.setJournalId(journal.getId());
            viewModel.fetchJournalLineById(new JournalRequest()
                    .withCriteria(criteria));
        }
    }
    private void onJournalLoaded(Journal journal) {
        // Stores every line of the loaded journal through the presenter with true, then sends them
        // all as counted. A null journal only hides progress.
        if (journal != null) {
            for (JournalLine line : journal.getLines()) {
                presenter.saveJournalLine(line, true);
            }
            saveCountedLines(journal.getLines());
        }
        hideProgress();
    }
    private void  saveJournal(List<JournalLine> journalLines){
        if(journalLines != null){
            SaveJournalCriteria criteria = new SaveJournalCriteria();
            criteria.setId(journal.getId());
            criteria.setCode(journal.getCode());
            criteria.setCreationDate(journal.getCreationDate());
            criteria.setDescription(journal.getDescription());
            criteria.setType(getJournalType().getValue());
            criteria.setIncludeLines(true);
            criteria.setEmployeeId(SessionManager.getInstance().getEmployee().getId());

            // Add the current lines that are not in the loaded list
            List<JournalLine> lines = new LinkedList<>();
            // Server lines go first. Each local row is appended only when hasSameItemAndLocation
            // finds no match for it among the lines gathered so far, so the server's copy wins for
            // matched rows.
            lines.addAll(journalLines);
            for (JournalLine jl : this.journalLines) {
                if (!KotlinUtils.INSTANCE.hasSameItemAndLocation(jl, lines))
                    lines.add(jl);
            }

            criteria.setJournalLines(lines);
            viewModel.saveJournal(new JournalRequest().withCriteria(criteria));
        }
    }
    private void showItems(List items){
        // Reasons are cached for loadReasons. With an adapter present they are passed on, and the
        // adapter is set again so visible rows rebind with them.
        adapterItems = items;
        if (scanningAdapter != null && items != null) {
            scanningAdapter.setMutationReasons(items);
            list.setAdapter(scanningAdapter);
        }
    }

    private void onCountChanged(Integer count) {
        // Stores the count and writes it onto the location, then shows the list if there are rows.
        scannedCount = count;
        location.setArticleStockCount(count);
        showLinesVisible();
    }

    private void onArticlesFound(List<Articles> articles) {
        if(articles != null){
            if(!articles.isEmpty()){
                // In barcode mode the first match is taken as the scanned article, and later
                // matches are ignored.
                if(isBarcodeMode()){
                    selectArticle(articles.get(0), null);
                } else {
                    suggestionList.clear();
                    suggestionList.addAll(articles);
                    // A new adapter for each result set lets rows show article names through
                    // ArticleAdapter, in place of the plain adapter made in setupList.
                    articleAdapter = new ArticleAdapter(getContext(), R.layout.item_autocomplete_row, suggestionList);
                    atvProductText.setAdapter(articleAdapter);
                    articleAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty result ends the scan. In barcode mode it also reports not found, logs
                // failure and closes the camera panel. A name search only logs failure.
                isScanning = scanPending = false;
                if(isBarcodeMode()) {
                    showNotFoundMessage();
                    onScanFailure(EventName.SCAN_ARTICLE);
                    hideScanPanel();
                }else {
                    analyticsManager.logEventWithValue(EventName.SEARCH_ARTICLE, Value.FAILURE);
                }
            }
        } else {
            isScanning = scanPending = false;
        }
    }

    private void onLineFound(List<JournalLine> fetchedLines) {
        if(fetchedLines != null && !fetchedLines.isEmpty()){
            if (isBarcodeMode()) onScanSuccess(EventName.SCAN_ARTICLE);
            // Use the first line of the current location
            boolean foundInLocation = false;
            for(JournalLine line: fetchedLines){
                // Only the first line in this location counts. It is incremented when its
                // description equals the selected article's name; otherwise a toast is shown.
                // Lines from other locations are skipped.
                if (line.getWarehouseLocationId().equals(location.getId())) {
                    foundInLocation = true;
                    if(line.getDescription().equals(selectedArticle.getName())){
                        addOrIncrementLine(line);
                    } else {
                        Helper.showToast(getContext(), getString(R.string.error_article_scanned));
                    }
                    break;
                }
            }
            // No line in this location means nothing was added, so the flags are reset to accept
            // the next scan.
            if (!foundInLocation) isScanning = scanPending = false;
        } else if (fetchedLines != null) {
            // An empty list means the article has no line in this journal yet. A transfer of an
            // article with no stock entry is refused before any line is built.
            if (getJournalType() == Journal.Type.TRANSFER && selectedArticle.getMobileStockArticleStocks().isEmpty()) {
                Helper.showToast(getContext(), getString(R.string.error_transfer_stock));
                isScanning = scanPending = false;
                return;
            }
            Log.d("TAG", "observeLiveData: Find Is empty add lines");
            JournalLine line = new JournalLine();
            line.setItemCode(selectedArticle.getCode());
            line.setDescription(selectedArticle.getName());
            line.setItemId(selectedArticle.getId());
            // The line type string depends on the server version check. Purchase has no branch
            // because purchase lines are built in selectArticle.
            if (versionUtils.isRcxVersionAtLeast8_2_1()) {
                if (getJournalType() == Journal.Type.INVENTORY) {
                    line.set$type(JournalLine.JournalModelTypeNew.Companion.classNameFor(Journal.Type.INVENTORY));
                } else if (getJournalType() == Journal.Type.MUTATION) {
                    line.set$type(JournalLine.JournalModelTypeNew.Companion.classNameFor(Journal.Type.MUTATION));
                } else if (getJournalType() == Journal.Type.TRANSFER) {
                    line.set$type(JournalLine.JournalModelTypeNew.Companion.classNameFor(Journal.Type.TRANSFER));
                }
            } else {
                if (getJournalType() == Journal.Type.INVENTORY) {
                    line.set$type(JournalLine.JournalModelType.Companion.classNameFor(Journal.Type.INVENTORY));
                } else if (getJournalType() == Journal.Type.MUTATION) {
                    line.set$type(JournalLine.JournalModelType.Companion.classNameFor(Journal.Type.MUTATION));
                } else if (getJournalType() == Journal.Type.TRANSFER) {
                    line.set$type(JournalLine.JournalModelType.Companion.classNameFor(Journal.Type.TRANSFER));
                }
            }

            line.setItemGroupId(selectedArticle.getArticleGroup().getId());
            line.setItemGroupCode(selectedArticle.getArticleGroup().getCode());
            line.setUnitOfMeasureId(selectedArticle.getUnitOfMeasureId());

            line.setDocumentDate(journal.getCreationDate());
            // The destination is the journal's target warehouse, or else this fragment's
            // warehouse. The source is the journal's source warehouse, or else its first listed
            // warehouse. If neither exists, the source is left unset.
            if (getJournalType() == Journal.Type.TRANSFER) {
                if (journal.getToWarehouse() != null) {
                    line.setDestinationWarehouseId(journal.getToWarehouse().getId());
                    line.setDestinationWarehouseCode(journal.getToWarehouse().getCode());
                } else {
                    line.setDestinationWarehouseId(warehouse.getId());
                    line.setDestinationWarehouseCode(warehouse.getCode());
                }
                if (journal.getFromWarehouse() != null) {
                    line.setWarehouseId(journal.getFromWarehouse().getId());
                    line.setWarehouseCode(journal.getFromWarehouse().getCode());
                } else if (!journal.getWarehouses().isEmpty()) {
                    line.setWarehouseId(journal.getWarehouses().get(0).getId());
                    line.setWarehouseCode(journal.getWarehouses().get(0).getCode());
                }
            } else {
                line.setWarehouseId(warehouse.getId());
                line.setWarehouseCode(warehouse.getCode());
            }
            line.setWarehouseLocationId(location.getId());
            line.setWarehouseLocationCode(location.getCode());
            // Set the barcode for the added line
            line.setItemBarcodes(selectedArticle.getBarcode() != null ? Collections.singletonList(selectedArticle.getBarcode()) : new LinkedList<>());
            // Stock is the first stock entry's current quantity, or 0 when there is none.
            line.setQuantityInStock(getStockQuantity(selectedArticle));
            line.setJournalId(journal.getId());
            line.setEmpId(getEmpId());
            // Column id is the string of employee id, journal id, warehouse id, then the line id
            // for non-purchase lines that have one, otherwise the item id. Example: E1, J2 and W3
            // with item I4 and no line id give E1J2W3I4.
            line.setColumnId(SessionManager.getInstance().getEmployee().getId() + journal.getId() + warehouse.getId() + (journal.getType() != Journal.Type.PURCHASE && line.getId() != null ? line.getId() : line.getItemId()));
            List<JournalLine> lines = new LinkedList<>();
            lines.add(line);
            saveScannedLines(lines);
        }
    }
    private void onNewLineAdded(List<JournalLine> list) {
        if (list != null && !list.isEmpty()) {
            // Check if the fetchedLine matches the scanned/selected article
            for(JournalLine newLine: list){
                // The walk stops at the first line from another location, with a toast. It also
                // stops at the first line whose description matches the selected article, which is
                // inserted or incremented.
                if (!newLine.getWarehouseLocationId().equals(location.getId())) {
                    Helper.showToast(getContext(), getString(R.string.error_article_scanned));
                    break;
                }
                if(newLine.getDescription().equals(selectedArticle.getName())){
                    Log.d("TAG", "observeLiveData: Added New Line and ID is = " + newLine.getId());
                    addOrIncrementLine(newLine);
                    break;
                }
            }
        } else {
            // An empty or null reply means nothing was added, so the scan flags are reset.
            isScanning = scanPending = false;
        }
    }

    /**
     * Quantity of the first stock entry, or 0 when the list is null or empty or that quantity is
     * null.
     */
    private int getStockQuantity(Articles articles) {
        List<MobileStockArticlesStock> mobileStockArticleStocks = articles.getMobileStockArticleStocks();
        if (mobileStockArticleStocks != null && !mobileStockArticleStocks.isEmpty()) {
            if (mobileStockArticleStocks.get(0).getCurrentQuantity() != null)
                return mobileStockArticleStocks.get(0).getCurrentQuantity();
        }
        return 0;
    }

    private void addOrIncrementLine(JournalLine addedLine) {
        // Adjust quantity if necessary
        if (getJournalType() == Journal.Type.MUTATION && addedLine.getQuantity() < 0)
            addedLine.setQuantity(addedLine.getQuantity() * -1);
        JournalLine increased = null;
        int counted;

        // Transfer rows record the pickup stock from the first stock entry. An article with no
        // stock entry is refused, and no row changes.
        if(getJournalType() == Journal.Type.TRANSFER) {
            if (selectedArticle.getMobileStockArticleStocks().isEmpty()) {
                Helper.showToast(getContext(), getString(R.string.error_transfer_stock));
                return;
            } else {
                addedLine.setPickupStock(selectedArticle.getMobileStockArticleStocks().get(0).getCurrentQuantity());
            }
        }

        int lineIndex;
        // Rows match by item code. A known code updates the existing row, and an unknown one is
        // appended and announced at the new index.
        if(KotlinUtils.INSTANCE.hasSameItemCode(addedLine, journalLines)) {
            lineIndex = KotlinUtils.INSTANCE.indexOfItemCode(addedLine, journalLines);
            increased = journalLines.get(lineIndex);
        } else {
            lineIndex = journalLines.size();
            journalLines.add(addedLine);
            scanningAdapter.notifyItemInserted(lineIndex);
            increased = addedLine;
        }

        // Non-purchase journals add 1 to the incoming line's quantity, and purchase journals add 1
        // to the row's own quantity. Example: the row shows 2 and the server line says 5;
        // non-purchase sets 6, purchase sets 3.
        if (getJournalType() != Journal.Type.PURCHASE) {
            counted = addedLine.getQuantity();
        } else {
            counted = increased.getQuantity();
        }
        // Quantities stop at 9999. 9998 becomes 9999, while 9999 stays and shows the limit toast.
        if (counted < 9999) {
            increased.setQuantity(counted + 1);
        }
        else    {
            Helper.showToast(getContext(), getString(R.string.error_quantity_limit));
        }

        // Notify the adapter that the line has been added
        scanningAdapter.onLineModified(increased);
        scanningAdapter.notifyItemChanged(lineIndex);
        // Make sure the numberOfCounts are displayed for the lines
        showLinesVisible();
        // Schedule highlight of line after layout calculations have settled
        highlightPosition = lineIndex;
        // The scroll listener added in setupList consumes this flag and schedules flashHighlight.
        // The delayed scroll 200 ms later brings the row into view, and the camera panel closes
        // right away.
        scrollToHighlight = true;
        new Handler().postDelayed(() -> {
            scrollToHighlight(lineIndex);
        }, 200);
        hideScanPanel();
    }

    /**
     * Purchase counterpart used by selectArticle. It follows the same match-or-append and +1 rule
     * as addOrIncrementLine, but without the mutation and transfer steps, and the row changes with
     * no server reply first.
     */
    private void addLineDirect(JournalLine addedLine) {
        JournalLine increased = null;
        int counted;
        int lineIndex;
        if(KotlinUtils.INSTANCE.hasSameItemCode(addedLine, journalLines)) {
            lineIndex = KotlinUtils.INSTANCE.indexOfItemCode(addedLine, journalLines);
            increased = journalLines.get(lineIndex);
        } else {
            lineIndex = journalLines.size();
            journalLines.add(addedLine);
            scanningAdapter.notifyItemInserted(lineIndex);
            increased = addedLine;
        }

        if (getJournalType() != Journal.Type.PURCHASE) {
            counted = addedLine.getQuantity();
        } else {
            counted = increased.getQuantity();
        }
        if (counted < 9999) {
            increased.setQuantity(counted + 1);
        }
        else {
            Helper.showToast(getContext(), getString(R.string.error_quantity_limit));
        }

        // Notify the adapter that the line has been added
        scanningAdapter.onLineModified(increased);
        scanningAdapter.notifyItemChanged(lineIndex);
        List<JournalLine> selected = new LinkedList<>();
        selected.add(addedLine);
        // Make sure the numberOfCounts are displayed for the lines
        showLinesVisible();

        // Schedule highlight of line after layout calculations have settled
        highlightPosition = lineIndex;
        scrollToHighlight = true;
        new Handler().postDelayed(() -> {
            scrollToNewLine(lineIndex);
        }, 200);
        hideScanPanel();
    }

    private void scrollToHighlight(int position) {
        list.scrollToPosition(position);
    }

    private void scrollToNewLine(int position) {
        list.scrollToPosition(position);
    }

    /**
     * Clears the active input and focuses it for the next entry. In barcode mode,
     * setFocusableInTouchMode(true) makes the field focusable again after setFocusable(false), so
     * requestFocus can succeed while the field stays disabled.
     */
    private void resetInputFocus() {
        if (isBarcodeMode()) {
            edtProductBarcode.setEnabled(false);
            edtProductBarcode.setFocusable(false);
            edtProductBarcode.setClickable(false);
            edtProductBarcode.setOnClickListener(null);
            edtProductBarcode.setText("");
            edtProductBarcode.setFocusableInTouchMode(true);
            edtProductBarcode.requestFocus();
        } else {
            atvProductText.setText("");
            atvProductText.setFocusableInTouchMode(true);
            atvProductText.requestFocus();
        }
    }

    private void stopAdapterHighlight() {
        scanningAdapter.setSilent(false);
    }

    private void flashHighlight() {
        // Fades the row's first child from transparent to light gray over one second, and the gray
        // stays when the fade ends. If no holder is bound at highlightPosition, for example
        // because the row is off screen, nothing happens.
        RecyclerView.ViewHolder current = list.findViewHolderForAdapterPosition(highlightPosition);
        if (current != null) {
            final int from = getResources().getColor(R.color.transparent);
            final int to = getResources().getColor(R.color.colorGrayLighter);
            ValueAnimator colorFade = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
            colorFade.setDuration(1000);
            colorFade.addUpdateListener(animator -> ((ViewGroup) current.itemView).getChildAt(0).setBackgroundColor((int) animator.getAnimatedValue()));
            colorFade.start();
        }
    }

    /**
     * Tour of three prompts, on the spinner twice and then on the barcode image, each with its own
     * tip. Every prompt is dismissed after 3000 ms if not sooner. Dismissing step 0 also selects
     * barcode mode, dismissing the last step marks 555 as shown, and any other dismissal shows the
     * next step.
     */
    private void showTapTarget(int i, SharedPrefUtils sharedPrefUtils) {
        View[] views = new View[]{spinner, spinner, imgBarcode};
        Integer[] text = new Integer[]{R.string.label_barcode_tip, R.string.label_product_tip, R.string.label_camera_tip};
        MaterialTapTargetPrompt prompt = new MaterialTapTargetPrompt.Builder(getActivity())
                .setTarget(views[i])
                .setAutoDismiss(true)
                .setPrimaryText(getString(text[i]))
                .setPromptStateChangeListener((prompt1, state) -> {
                    if (state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                        if (i == 0) {
                            spinner.setSelection(1);
                        }
                        if (i == views.length - 1)
                            sharedPrefUtils.markPromptShown(555);
                        else
                            showTapTarget(i + 1, sharedPrefUtils);
                    }
                }).show();
        new Handler().postDelayed(() -> prompt.dismiss(), 3000);
    }
    private void onCompleteClicked(View v) {
        atvProductText.requestFocus();
        ((JournalActivity) getActivity()).setJournal(journal);
        // Mutation journals complete only when the presenter finds a reason on every row, while
        // other types always proceed. awaitingSave is set before navigating so the save reply can
        // refresh the view.
        if (getJournalType() != Journal.Type.MUTATION || presenter.hasReasonForAllLines(journalLines)) {
            awaitingSave = true;
            presenter.navigateAfterScan();
        }
    }
    private void onBarcodeImageClicked(View v) {
        // Tapping the barcode image forces barcode mode and then calls the presenter's onPause.
        spinner.setSelection(1);
        presenter.onPause();
    }
    private void onKeyboardVisibilityChanged(boolean isOpen) {
        // The button bar hides while the keyboard is open. On close, the presenter's onStart runs
        // and the list layout returns if there are rows.
        if (isOpen) {
            llButtonsHolder.setVisibility(View.GONE);
        } else {
            presenter.onStart();
            showLinesVisible();
        }
    }

    private void scheduleHighlight() {
        list.postDelayed(ScanningFragment.this::flashHighlight, 500);
    }
    private void configureScanner() {
        // Broadcasts scanner configuration with mode, power and LED, vibration and sound
        // notification extras. The values are passed through as given.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        intent.putExtra("EXTRA_SCAN_POWER", 1);
        intent.putExtra("EXTRA_SCAN_NOTY_LED", 1);
        intent.putExtra("EXTRA_SCAN_NOTY_VIB", 1);
        intent.putExtra("EXTRA_SCAN_NOTY_SND", 1);
        requireContext().sendBroadcast(intent);
    }
    private void setupScanReceiver(final IScanQRListener ScanQRListener) {
        // Creates the receiver for hardware scan broadcasts, keeps it in dataWedgeReceiver for
        // onPause to unregister, and registers it at the end.
        dataWedgeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                eventLogUtils.log("ON RECEIVED called", "");
                // Every broadcast clears both inputs and drops focus from the barcode field first,
                // whatever the action.
                edtProductBarcode.setText("");
                atvProductText.setText("");
                edtProductBarcode.clearFocus();
                String action = intent.getAction();
                Log.d("LOG_TAG", "DataWedge Action:" + action);

            if (Objects.equals(action, "com.zebra.datacapture1.ACTION")) {
                try {
                    isScanning = true;
                    String barcodeVal = intent.getStringExtra("com.symbol.datawedge.data_string");
                    String dataLen = intent.getStringExtra("com.symbol.datawedge.label_type");
                    eventLogUtils.log("barcodeVal", barcodeVal);
                    // Aztec data is re-encoded as Base64 of its ISO-8859-1 bytes. That charset
                    // maps each char 0 to 255 to one byte, so the raw bytes reach the listener as
                    // text.
                    if (dataLen.equals("LABEL-TYPE-AZTEC")) {
                        byte[] barcode_byte = barcodeVal.getBytes(StandardCharsets.ISO_8859_1);
                        barcodeVal = Base64.encodeToString(barcode_byte, Base64.NO_WRAP);
                    }
                    // Only barcode mode forwards a code, and only while no scan is pending. The
                    // flows that end a scan clear the flag again.
                    if (isBarcodeMode() && !scanPending) {
                        scanPending = true;
                        ScanQRListener.onScanReceived(barcodeVal);
                    }
                } catch (Exception exception) {
                    // A missing extra, such as a null label type, lands here and resets both
                    // flags, so later scans are still accepted.
                    scanPending = false;
                    isScanning = false;
                }
            }

            }


        };

        registerZebraReceiver();
    }
    private void registerNlscanReceiver() {
        // Receiver for the scanner broadcast data; it is built but never registered
        final BroadcastReceiver nlscanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                final String scanData = intent.getStringExtra("SCAN_BARCODE1");
                final String scanType = String.valueOf(intent.getIntExtra("SCAN_BARCODE_TYPE", -1));
                if (scanData != null) {
                    String dataLen = scanType;
                    if (dataLen.equals("LABEL-TYPE-AZTEC")) {
                        byte[] barcode_byte = scanData.getBytes(StandardCharsets.ISO_8859_1);
                        Base64.encodeToString(barcode_byte, Base64.NO_WRAP);
                    }
                    if (edtProductBarcode.length() > 0)
                        edtProductBarcode.setText("");
                }
            }
        };

        final IntentFilter filter = new IntentFilter("nlscan.action.SCANNER_RESULT");
    }
    private void registerZebraReceiver() {
        final int BROADCAST_INTENT_FILTER = 2;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zebra.datacapture1.ACTION");
        intentFilter.addAction("com.symbol.datawedge.data_string");
        intentFilter.addAction("com.symbol.datawedge.decode_data");
        Log.d("LOG_TAG", "DataWedge Action:zebraReceiver");
        eventLogUtils.log("REGISTER RECEIVER", "");
        // Registers dataWedgeReceiver for the three listed actions through ContextCompat, which
        // passes the given flag value on newer API levels.
        ContextCompat.registerReceiver(requireContext(), dataWedgeReceiver, intentFilter, BROADCAST_INTENT_FILTER);
    }

    @Override
    public boolean isScanningVisible() {
        return childContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume order: configure the scanner, then let the presenter resume, attach listeners and
        // pause scanning. The receiver itself is registered in setScanListener, not here.
        configureScanner();
        registerNlscanReceiver();
        presenter.onResume();
        presenter.attachListeners();
        presenter.pauseScanning();
    }
    @Override
    public void setScanListener(IScanQRListener ScanQRListener) {
        // Enter and trigger keys, and the keyboard's done action on the barcode field, go to the
        // given listener.
        edtProductBarcode.setOnKeyListener((v, keyCode, event) -> onKeyScan(ScanQRListener, v, keyCode, event));
        edtProductBarcode.setOnEditorActionListener((v, actionId, event) -> onEditorAction(ScanQRListener, v, actionId, event));

        setupScanReceiver(ScanQRListener);

            // On devices whose manufacturer string is not the one named here, a text watcher
            // forwards typed text on every change.
            if (!Build.MANUFACTURER.equals("Zebra Technologies")) {
                atvProductText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        if (!isScanning && !isSearching) {
                            lastTypedText = s.toString().trim();
                        }
                    }
    
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // While no scan is in flight, each change forwards the whole trimmed text,
                        // so typing bolt forwards b, bo, bol and bolt. While isSearching is set,
                        // the stored lastTypedText is forwarded instead of the field's text.
                        if (!isScanning) {
                            if (!isSearching) lastTypedText = s.toString().trim();
                            if (!lastTypedText.isEmpty()) {
                                ScanQRListener.onScanReceived(lastTypedText);
                            }
                            Helper.updateClearButton(getContext(), atvProductText, s);
                        }
                    }
    
                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }
        atvProductText.setOnItemClickListener((parent, view, position, id) ->
                onSuggestionClicked(parent, view, position, id));
    }

    private boolean onKeyScan(IScanQRListener ScanQRListener, View v, int keyCode, KeyEvent event) {
        // Enter and the shoulder or trigger keys submit on key down and are consumed on key up, so
        // one press submits once. Blank text only refocuses the field.
        if (event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_ENTER ||
                    keyCode == KeyEvent.KEYCODE_BUTTON_R1 ||
                    keyCode == KeyEvent.KEYCODE_BUTTON_R2 ||
                    keyCode == KeyEvent.KEYCODE_BUTTON_L1 ||
                    keyCode == KeyEvent.KEYCODE_BUTTON_L2) {
                String code = edtProductBarcode.getText().toString().trim();
                if (event.getAction() == KeyEvent.ACTION_UP) return true;
                if (Helper.isNotBlank(code))
                    ScanQRListener.onScanReceived(code);
                else refocusInput();
                return true;
            }
        }
        return false;
    }

    private boolean onEditorAction(IScanQRListener ScanQRListener, TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Done submits non-blank text. Every editor action then refocuses, which also clears the
        // field.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String code = edtProductBarcode.getText().toString().trim();
            if (Helper.isNotBlank(code)) {
                ScanQRListener.onScanReceived(code);
                handled = true;
            }
        }
        refocusInput();
        return handled;
    }

    private void onSuggestionClicked(AdapterView<?> parent, View view, int position, long id) {
        analyticsManager.logEventWithValue(EventName.SEARCH_ARTICLE, Value.SUCCESS);
        // isSearching is set before refocusInput clears the field, so the text watcher does not
        // overwrite lastTypedText. That text then becomes the name pattern for the lookup.
        isSearching = true;
        refocusInput();
        selectArticle((Articles) articleAdapter.getItem(position), lastTypedText);
    }

    private void selectArticle(Articles selectedArticle, String name) {
        // Purchase journals build the line from the article and add it locally at once. Other
        // types ask for existing journal lines by name and barcode, answered in onLineFound. The
        // name is null in barcode mode.
        if (isSearching)
            isSearching = false;

        if (getJournalType() == Journal.Type.PURCHASE) {
            this.selectedArticle = selectedArticle;
            JournalLine addedLine = new JournalLine();
            addedLine.setItemCode(selectedArticle.getCode());
            addedLine.setDescription(selectedArticle.getName());
            addedLine.setItemId(selectedArticle.getId());

            if (versionUtils.isRcxVersionAtLeast8_2_1()) {
                addedLine.set$type(JournalLine.JournalModelTypeNew.Companion.classNameFor(Journal.Type.PURCHASE));
            } else
                addedLine.set$type(JournalLine.JournalModelType.Companion.classNameFor(Journal.Type.PURCHASE));

            addedLine.setItemGroupId(selectedArticle.getArticleGroup().getId());
            addedLine.setItemGroupCode(selectedArticle.getArticleGroup().getCode());
            addedLine.setUnitOfMeasureId(selectedArticle.getUnitOfMeasureId());

            addedLine.setDocumentDate(journal.getCreationDate());
            addedLine.setWarehouseId(warehouse.getId());
            addedLine.setWarehouseCode(warehouse.getCode());
            addedLine.setWarehouseLocationId(location.getId());
            addedLine.setWarehouseLocationCode(location.getCode());
            // Set the barcode for the added line
            addedLine.setItemBarcodes(selectedArticle.getBarcode() != null ? Collections.singletonList(selectedArticle.getBarcode()) : new LinkedList<>());
            addedLine.setQuantityInStock(getStockQuantity(selectedArticle));
            addLineDirect(addedLine);
            if (isBarcodeMode()) onScanSuccess(EventName.SCAN_ARTICLE);
        } else {
            JournalLineListRequestCriteria criteria = new JournalLineListRequestCriteria();
            criteria.setNamePattern(name);
            criteria.setBarcode(selectedArticle.getBarcode());
            criteria.setJournalId(journal.getId());
            this.selectedArticle = selectedArticle;
            viewModel.fetchJournalLine(new JournalRequest().withCriteria(criteria));
        }

    }
    private void loadJournal() {
        // Requests this journal by id and type, including its lines, used warehouses and used
        // locations.
        JournalCriteria.Includes includes = new JournalCriteria.Includes();
        includes.setLines(true);
        includes.setUsedWarehouses(true);
        includes.setUsedWarehouseLocations(true);
        JournalCriteria criteria = new JournalCriteria();
        criteria.setJournalId(journal.getId());
        criteria.setJournalType(journal.getType().getValue());
        criteria.setIncludes(includes);
        viewModel.fetchTotalJournals(new JournalRequest().withCriteria(criteria));
    }


}
