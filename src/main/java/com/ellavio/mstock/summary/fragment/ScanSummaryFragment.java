/*
 * Shows the journal lines scanned for one location and lets the user submit that location as done.
 * ScanSummaryPresenter, built in onCreate with the line DAO, drives the screen through the
 * ScanSummaryView callbacks here, and the fragment passes clicks and typed scans back to it. The
 * list gets a header with the location, title and message and a footer with totals and submission
 * progress. Submitting shows a confirmation dialog, and confirming tells the presenter;
 * markLocationScanned archives the location and logs analytics. The host activity must implement
 * ScanSummaryInteractionListener and is cast to BaseScannerActivity.
 */
package com.ellavio.mstock.summary.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.base.activity.BaseScannerActivity;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.engines.networkengines.SessionManager;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.summary.adapter.ScanSummaryAdapter;
import com.ellavio.mstock.summary.interfaces.ScanSummaryInteractionListener;
import com.ellavio.mstock.summary.presenter.ScanSummaryPresenter;
import com.ellavio.mstock.summary.view.ScanSummaryView;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class ScanSummaryFragment extends Hilt_ScanSummaryFragment implements ScanSummaryView {
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Set in onAttach and nulled in onDetach; the selection and reload callbacks use it.
     */
    private ScanSummaryInteractionListener interactionListener;
    @BindView(R.id.edt_location_text)
    EditText edtLocationText;
    @BindView(R.id.section_submit)
    View sectionSubmit;
    @BindView(R.id.btn_submit)
    View btnSubmit;
    private ScanSummaryPresenter presenter;
    private Journal journal;
    private Location location;
    private TextView headerText;
    private TextView titleText;
    private TextView messageText;
    private TextView stockCountText;
    private TextView scannedCountText;
    private View headerView;
    private View footerView;
    private View progressView;
    private View messageView;

    private void clearFocusOnUiThread() {
        // The fragment may have detached during the delay, so a missing activity skips the call.
        if (getActivity() != null) {
            getActivity().runOnUiThread(ScanSummaryFragment.this::clearLocationFocus);
        }
    }

    /**
     * Acts only on Enter key-down: a non-empty field is passed on as a scan, for example "A12"
     * becomes onScanReceived("A12"). The event is consumed even when the field is empty, and
     * key-up returns false.
     */
    private boolean handleEnterKey(final IScanQRListener listener, View v2, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (Helper.isEditableNotEmpty(edtLocationText.getText()))
                listener.onScanReceived(edtLocationText.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * Both values are kept in plain fields. markLocationScanned reads their ids and the getters
     * return them.
     */
    public static ScanSummaryFragment newInstance(Location location, Journal journal) {
        ScanSummaryFragment fragment = new ScanSummaryFragment();
        fragment.location = location;
        fragment.journal = journal;
        // The bundle copy lets onCreate restore both values after the system recreates the
        // fragment.
        Bundle bundle = new Bundle();
        bundle.putSerializable("LOCATION", location);
        bundle.putSerializable("JOURNAL", journal);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onSubmitConfirmed(DialogInterface dialog, int which) {
        hideProgress();
        presenter.onLocationScanned();
    }

    private void onLineSelected(Object item) {
        presenter.showLine((JournalLine) item);
    }

    private void onSubmitClicked(View view) {
        presenter.onLoadingStarted();
    }

    /**
     * Any exception from clearing focus is printed and swallowed, so the delayed call cannot crash
     * the screen.
     */
    private void clearLocationFocus() {
        try {
            edtLocationText.clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCompletedState() {
        // Completed state: the submit section hides and the footer progress shows.
        sectionSubmit.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Only the confirm button of this dialog reaches onSubmitConfirmed.
        Helper.showMessageDialog(getContext(), getString(R.string.confirm_submit_title), getString(R.string.submission_confirmation), this::onSubmitConfirmed);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are bound again on every resume, after onPause has called
        // presenter.resetViews.
        presenter.bindListeners();
        presenter.onPause();
    }

    @Override
    public void setScanListener(IScanQRListener listener) {
        // Replaces any earlier key listener on the field.
        edtLocationText.setOnKeyListener((v2, keyCode, event) -> handleEnterKey(listener, v2, keyCode, event));
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.updateView();
    }

    /**
     * Fails with ClassCastException if the host is not a BaseScannerActivity; hideScanner makes
     * the same cast.
     */
    @Override
    public void registerScanListener(IScanQRListener listener) {
        ((BaseScannerActivity) getActivity()).setScanListener(listener);
    }

    @Override
    public void showInventoryTitle(String inventoryTitle) {
        messageText.setText(inventoryTitle);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideScanner() {
        ((BaseScannerActivity) getActivity()).clearScanListener();
    }

    @Override
    public View getFragmentView() {
        return edtLocationText;
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.SUMMARY;
    }

    @Override
    public void markLocationScanned() {
        showProgress();
        // The session must hold an employee, and journal and location must be set, or this throws.
        String employeeId = SessionManager.getInstance().getEmployee().getId();
        String journalId = journal.getId();
        String locationId = location.getId();
        location.setArchived(true);
        location.setJournalId(journalId);
        location.setEmpId(employeeId);
        // The column id joins the three ids as text, for example "E1", "J2" and "L3" give
        // "E1J2L3".
        location.setColumnId(employeeId + journalId + locationId);
        // The location object is changed in place before it is stored, so getLocation also returns
        // the archived copy.
        locationDao.insertLocation(location);
        analyticsManager.logEventWithValue(EventName.SUBMIT_SUMMARY, Value.SUCCESS);
    }

    @Override
    public void removeScanListeners() {

    }

    @Override
    public void setWarehouseName(String locationTitle) {
        headerText.setText(locationTitle);
    }

    @Override
    public void showProgress() {
        super.showProgress();
    }

    @Override
    public void reloadSummary() {
        // Reloads by sending the current location through the host's selection callback.
        interactionListener.onLocationSelected(location);
    }

    @Override
    public void displayMessage(String content) {
        presenter.onScanned(content);
    }


    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    public void onLinesLoaded() {
        edtLocationText.requestFocus();

        // Focus is requested now and cleared 500 ms later on the Handler's looper.
        new Handler().postDelayed(ScanSummaryFragment.this::clearFocusOnUiThread, 500);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach has already injected the fields; a host without the listener interface
        // fails here.
        if (context instanceof ScanSummaryInteractionListener) {
            interactionListener = (ScanSummaryInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onPaused() {
        // An AlphaNumKeyboard setting of 0 limits the field to numeric input. Any other value allows text.
        edtLocationText.setInputType(config.getAlphaNumKeyboard() == 0 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates has only its arguments.
        if (journal == null) {
            location = (Location) requireArguments().getSerializable("LOCATION");
            journal = (Journal) requireArguments().getSerializable("JOURNAL");
        }
        // Created before onCreateView and onViewCreated, which call into the presenter.
        presenter = new ScanSummaryPresenter(this, journalLineDao);
    }

    @Override
    public Journal getJournal() {
        return journal;
    }

    @Override
    protected String getTransactionTag() {
        return getString(R.string.fragment_summary);
    }

    @Override
    public void onScanReceived() {
        // Empties the field and refocuses it for the next scan.
        edtLocationText.setText("");
        edtLocationText.requestFocus();
    }

    @Override
    public void showJournalLine(JournalLine journalLine) {
        interactionListener.onJournalLineSelected(journalLine);
    }

    @Override
    public void showMissingLocation() {
        Helper.showToast(getContext(), getString(R.string.error_no_lines_for_location));
    }

    @Override
    public void hideInventoryTitle() {
        messageView.setVisibility(View.GONE);
    }

    /**
     * Header and footer are inflated without attaching them and reach the list only in
     * setJournalLines. Their text fields therefore exist before any lines are shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_summary, container, false);
        // Fills list, edtLocationText, sectionSubmit and btnSubmit through
        // ScanSummaryFragment_ViewBinding.
        ButterKnife.bind(this, view);
        headerView = inflater.inflate(R.layout.summary_header, container, false);
        headerText = headerView.findViewById(R.id.location_header);
        titleText = headerView.findViewById(R.id.txt_list_title);
        messageText = headerView.findViewById(R.id.txt_list_message);
        messageView = headerView.findViewById(R.id.section_message);

        footerView = inflater.inflate(R.layout.layout_summary_footer, container, false);
        progressView = footerView.findViewById(R.id.submission_progress);
        stockCountText = footerView.findViewById(R.id.txt_summary_stock_quantity);
        scannedCountText = footerView.findViewById(R.id.txt_summary_item_quantity);

        return view;
    }

    @Override
    public void showPendingState() {
        sectionSubmit.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        // The click listener is attached only in the pending state.
        btnSubmit.setOnClickListener(ScanSummaryFragment.this::onSubmitClicked);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void setJournalLines(List lines) {
        // A new adapter is built for every call; header and footer are attached after it is set,
        // and the totals come from its sums.
        ScanSummaryAdapter adapter = new ScanSummaryAdapter(lines, this::onLineSelected);
        list.setAdapter(adapter);
        adapter.setHeaderView(headerView);
        adapter.setFooterView(footerView);
        scannedCountText.setText(adapter.getTotalScannedQuantity() + "");
        stockCountText.setText(adapter.getTotalStockQuantity() + "");
    }

    @Override
    public void setLocationName(String locationName) {
        titleText.setText(locationName);
    }

    @Override
    public void onPause() {
        // The presenter resets the views before the superclass pauses.
        presenter.resetViews();
        super.onPause();
    }
}
