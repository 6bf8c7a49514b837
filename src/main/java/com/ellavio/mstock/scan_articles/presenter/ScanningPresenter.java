/*
 * Drives article scanning for one location within a journal. It loads the current employee's saved
 * journal lines into the view and turns scanned or typed codes into stock searches. It also
 * decides where to go when the location itself is scanned or completion is requested. Screen state
 * such as the location, journal and counts is read from the ScanningView, and the presenter holds
 * only its collaborators. Saving a line stamps it with employee, journal and a composite column
 * key before writing it to the DAO.
 */
package com.ellavio.mstock.scan_articles.presenter;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.zxing.Result;
import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager;
import com.ellavio.mstock.di.room.dao.JournalLineDao;
import com.ellavio.mstock.engines.networkengines.SessionManager;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.scan_articles.view.ScanningView;
import com.ellavio.mstock.utils.interfaces.IConfirmationListener;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;

import java.util.List;

public class ScanningPresenter implements BasePresenter, IScanQRListener{

	private final ScanningView view;
	private final JournalLineDao journalLineDao;
	private final AnalyticsManager analyticsManager;
	private final FirebasePerformance firebasePerformance;

	public ScanningPresenter(ScanningView view, JournalLineDao journalLineDao, AnalyticsManager analyticsManager, FirebasePerformance firebasePerformance) {
		this.view = view;
		this.journalLineDao = journalLineDao;
		this.analyticsManager = analyticsManager;
		this.firebasePerformance = firebasePerformance;
	}

	/**
	 * Needs a non-null location. Views are set up before the list is filled, and onLineSelected is
	 * passed as the list's selection callback.
	 */
	public void showJournalLines(){
		Location location = view.getLocation();
		view.setTitle(location.getCode());
		view.setupViews();
		List<JournalLine> lines = loadSavedJournalLines();
		view.setupList(lines, this::onLineSelected);
		view.setCount(view.getSavedCount());
		view.registerKeyboardListener();
	}

	private List<JournalLine> loadSavedJournalLines() {
		Trace journalTrace = firebasePerformance.newTrace("db_saved_journal_lines");
		journalTrace.start();
		// Lines are filtered by location id, journal id and the logged-in employee's id; the trace
		// times only this query.
		List<JournalLine> lines = journalLineDao.getJournalLinesByWarehouse(view.getLocation().getId(), view.getJournal().getId(), SessionManager.getInstance().getEmployee().getId());
		journalTrace.stop();
		return lines;
	}

	/**
	 * A null line skips saving but still refreshes the count. A non-null line is always inserted
	 * first. Lines that have an id, outside purchase journals, are also saved through the view,
	 * deferred when hasChanged is true.
	 */
	private void onLineSelected(JournalLine line, boolean hasChanged) {
		if (line != null) {
			saveJournalLine(line, false);
			if(
				line.getId() != null
				&&
				view.getJournal().getType() != Journal.Type.PURCHASE
			  ) {
				if (hasChanged) {
					view.scheduleLineSave(line);
				} else
					view.saveLine(line);
			}
		}
		view.setCount(view.getSavedCount());
	}

	public void attachListeners(){
		view.setScanListener(this);
		view.registerScanListener(this);
	}

	public void finishScanning(){
		view.hideScanner();
		view.removeScanListeners();
	}

	private void handleScannedCode(String code) {
		// Whitespace-only input such as "  " trims to length 0 and counts as a failed scan.
		if(code == null || code.length() <= 0 || code.trim().length() <= 0) {
			view.onScanFailure(EventName.SCAN_ARTICLE);
			return;
		}
		// Every non-blank code is searched. Success and navigation follow only when the code
		// matches the current location's id or code.
		view.searchStock(code);
		if(view.getLocation().matchesIdOrCode(code)) {
			view.onScanSuccess(EventName.SCAN_ARTICLE);
			navigateAfterScan();
		}
	}

	@Override
	public void onScanReceived(String barcode) {
		view.onScanReceived(barcode);
	}

	public boolean hasReasonForAllLines(List<JournalLine> savedLines) {
		// Stops at the first line with an empty reason id and shows the error once. An empty list
		// returns true.
		for (JournalLine l : savedLines) {
			if (TextUtils.isEmpty(l.getReasonId())) {
				view.showNoItemsError();
				return false;
			}
		}
		return true;
	}

	public void onResume(){
		view.onScannerClosed();
	}

	public void onPause(){
		view.showScanFragment();
	}

	public void onStart(){
		view.refocusInput();
	}

	public void onBarcodeDetected(Result result){
		String code = result.getText();
		handleScannedCode(code);
	}

	public void onCodeEntered(String text) {
		// Typed codes are ignored while scanning is disabled; the camera path in onBarcodeDetected
		// has no such check.
		if(!Config.scanningEnabled){
			return;
		}
		handleScannedCode(text);
	}

	/**
	 * With the scanner hidden, a positive saved count and showDialog false asks to reset, while
	 * showDialog true completes. With a count of 0 and showDialog false, nothing happens.
	 */
	public void onCompleteRequested(boolean showDialog) {
		if (view.isScanVisible()) {
			view.showScanView();
		} else {
			if (view.getSavedCount() > 0 && !showDialog) {
				view.showConfirmDialog(new IConfirmationListener(){
					@Override
					public void onConfirmed(){
						resetCount();
						analyticsManager.logEventWithValue(EventName.RESET_COUNT, Value.SUCCESS);
					}
				});
			} else if (showDialog) {
				view.onCompleteRequested();
			}
		}
	}

	public void navigateAfterScan() {
		Location location = view.getLocation();
		Journal journal = view.getJournal();
		if (journal.getType() == Journal.Type.TRANSFER) {
			int itemCount = view.getItemCount();
			// For example, with 3 saved lines out of 5 items, the reset dialog is shown instead of
			// completing.
			if ( view.getSavedCount() != itemCount) {
				view.showResetDialog();
			} else {
				view.onCompleteSuccess(location);
			}
		} else if(journal.getType() == Journal.Type.PURCHASE){
			view.syncJournal(location);
		} else {
			view.onCompleteSuccess(location);
		}
	}

	public void refreshLocationView(){
		Location location = view.getLocation();
		view.onCompleteSuccess(location);
	}
	public void pauseScanning() {
		view.hideScanFragment();
	}
	public void createOptionsMenu(Menu menu, MenuInflater inflater) {
		view.setupMenu(menu, inflater);
	}
	public void clearLocationLines(Location location){
		view.showProgress();
		// The DAO call runs between showProgress and hideProgress on the calling thread.
		journalLineDao.updateJournalLines(location.getId(), view.getJournal().getId(), view.getEmpId());
		view.hideProgress();

	}

	/**
	 * The view reloads before the location is checked, so the message reflects the reloaded state.
	 */
	public void resetCount(){
		view.reloadAfterSave();
		if (view.getLocation() == null)
			view.showNotFound();
		else {
			view.showLocationMessage();
		}
	}

	public void saveJournalLine(final JournalLine journalLine, boolean shouldUpdate){
		view.showProgress();
		String empId = SessionManager.getInstance().getEmployee().getId();
		String journalId = view.getJournal().getId();
		// The key joins employee id, journal id and warehouse location id with no separator. It
		// ends with the line id for non-purchase lines that have one, and with the item id
		// otherwise. For example, "E1", "J2", "L3" and item "I4" on a purchase give "E1J2L3I4".
		String columnId = empId + journalId + journalLine.getWarehouseLocationId() + (view.getJournal().getType() != Journal.Type.PURCHASE && journalLine.getId() != null ? journalLine.getId() : journalLine.getItemId());
		journalLine.setTimeStamp(System.currentTimeMillis());
		journalLine.setEmpId(empId);
		journalLine.setJournalId(journalId);
		journalLine.setColumnId(columnId);
		// With shouldUpdate, a line is written only if a row with this key already exists, and it
		// keeps the stored quantity; if no row exists, nothing is written.
		if (shouldUpdate) {
			JournalLine current = journalLineDao.getJournalLine(columnId);
			//update if present
			if (current != null) {
				journalLine.setQuantity(current.getQuantity());
				journalLineDao.insertJournalLine(journalLine);
			}
		} else {
			//insert always
			journalLineDao.insertJournalLine(journalLine);
		}
		view.hideProgress();
	}



}
