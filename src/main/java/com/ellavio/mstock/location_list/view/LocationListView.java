/*
 * Declares the calls LocationListPresenter makes on its screen, on top of the scanner control
 * inherited from BaseScannerView. An implementation supplies the data the presenter reads through
 * getJournal, getSearchText and findLocation. It also supplies every visible reaction: progress,
 * empty state, counts, filtering, messages and opening a location by its status.
 */
package com.ellavio.mstock.location_list.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.ellavio.mstock.base.view.BaseScannerView;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.utils.enums.LocationSelectionType;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;
import com.ellavio.mstock.utils.interfaces.IScanQRListener;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;

import java.util.List;

public interface LocationListView extends BaseScannerView {


    void showProgressBar();

    void hideKeyboard();

    Editable getSearchText();

    void openCreateLocation();

    void showLoadingIndicator();

    void hideLoading();

    void clearSearch();

    Journal getJournal();

    void showCounts(int noOfItems, int noOfMissing);

    void refreshList();

    /**
     * Raw List; the presenter passes the journal's warehouses here.
     */
    void showLocations(List locations);

    void addSearchWatcher(TextWatcher textWatcher);

    void setupSearchView();

    void dismissDialog();

    void setSelectionListener(IObjectSelectionListener listener);

    void openCompletedLocation(Location location, LocationSelectionType selectionType);

    void openOpenLocation(Location location, LocationSelectionType selectionType);

    void applyStatusFilter(boolean isChecked, Location.Status status);

    void filterList(CharSequence query);

    void bindViews();

    void showProgress();

    void showEmptyState();

    void showError(String message);

    void hideProgress();

    void showToast(String message);

    void clearScanInput();

    void showScanner();

    void showNotFound();

    void showLocationNotFound();

    /**
     * The presenter treats a null return as no match for the scanned code.
     */
    Location findLocation(String location);

    void navigateBack();

    void showSearchHint();

    void showSnackbar(ISnackbarActionHandler snackbarActionHandler);

    /**
     * Redeclared from BaseScannerView; the presenter passes itself here in registerListeners.
     */
    @Override
    void setScanListener(IScanQRListener scanQRListener);
}
