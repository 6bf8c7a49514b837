/*
 * Declares the screen-side contract for article scanning on top of BaseScannerView: callbacks a
 * presenter or view model can invoke to show the journal lines, progress, dialogs, counts and scan
 * UI for a location. It also has queries such as getLocation, getJournal, getItemCount and
 * getEmpId that let that caller read the screen's state. Implementations decide the order of
 * calls, since the interface only names the operations.
 */
package com.ellavio.mstock.scan_articles.view;

import android.view.Menu;
import android.view.MenuInflater;

import com.ellavio.mstock.base.view.BaseScannerView;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.scan_articles.interfaces.OnListModificationListener;
import com.ellavio.mstock.utils.interfaces.IConfirmationListener;

import java.util.List;

public interface ScanningView extends BaseScannerView {
    void syncJournal(Location location);

    Location getLocation();

    /**
     * Takes a raw List, so the element type is not checked at compile time; the parameter name
     * indicates journal lines, and the listener receives list edits.
     */
    void setupList(List journalLines, OnListModificationListener onListModificationListener);

    void refocusInput();

    void setupMenu(Menu menu, MenuInflater inflater);

    void reloadAfterSave();

    void showConfirmDialog(IConfirmationListener listener);

    void onCompleteRequested();

    void showProgress();

    int getSavedCount();

    void hideProgress();

    void hideScanFragment();

    Journal getJournal();


    void setTitle(String title);

    void onScanReceived(String scannedCode);

    void setupViews();

    void setCount(int count);

    void registerKeyboardListener();

    /**
     * Separate from saveLine below, which takes the same JournalLine argument; only the names
     * distinguish deferred saving from immediate saving.
     */
    void scheduleLineSave(JournalLine journalLine);

    void saveLine(JournalLine journalLine);

    void searchStock(String name);

    void showNoItemsError();

    void onScannerClosed();

    void showScanFragment();

    boolean isScanVisible();

    void showScanView();

    /**
     * Distinct from getSavedCount and setCount, so implementations may track displayed items,
     * saved items and the shown count separately.
     */
    int getItemCount();

    void showResetDialog();

    void onCompleteSuccess(Location location);

    String getEmpId();

    void showNotFound();

    void showLocationMessage();
}
