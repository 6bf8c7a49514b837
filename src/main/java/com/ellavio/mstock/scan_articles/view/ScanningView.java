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

/**
 * Screen contract for scanning articles into a journal at a location, on top of the base scanner
 * contract. Callers reach the screen only through these methods, so any new screen behaviour needs
 * a method here first.
 */
public interface ScanningView extends BaseScannerView {
    void showSelectedLocation(Location location);

    Location getLocation();

    int getListPosition();

    void showJournalLine(JournalLine journalLineToUpdate);

    /**
     * The list is untyped, so implementations must cast each element themselves.
     */
    void showJournalLines(List journalLines, OnListModificationListener onListModificationListener);

    void clearInput();

    void removeJournalLine(JournalLine journalLine);

    void createMenu(Menu menu, MenuInflater inflater);

    void showEmptyState();

    void hideEmptyState();

    void clearList();

    void showSave();

    void showConfirmation(IConfirmationListener listener);

    void showDiscardDialog();

    void showProgress();

    int getScannedCount();

    void hideProgress();

    void setLocation(Location l);

    void resetInput();

    void showSuccess();

    boolean hasUnsavedChanges();

    void updateList();

    void finishScreen();

    void disableScanner();

    void showError(String error);

    Journal getJournal();

    void enableSave();

    void hideSaveButton();


    void setTitle(int stringResId);

    String getScannedCode();

    void setCode(String code);

    void onScanned(String scannedCode);
}
