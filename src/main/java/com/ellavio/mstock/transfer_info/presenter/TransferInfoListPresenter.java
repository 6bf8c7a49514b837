/*
 * Passes results from the transfer info screen's work back to a TransferInfoListView. The
 * snackbar, error and update methods each hide the progress indicator before showing their result.
 * All state lives in the view, and the presenter holds only that one reference.
 */
package com.ellavio.mstock.transfer_info.presenter;

import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.transfer_info.view.TransferInfoListView;
import com.ellavio.mstock.utils.enums.TransferLocationType;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;

import java.util.List;

public class TransferInfoListPresenter implements BasePresenter {
    private final TransferInfoListView view;

    public TransferInfoListPresenter(TransferInfoListView view) {
        this.view = view;
    }

    public void showActionSnackbar(ISnackbarActionHandler snackbarHandler)
    {
        view.hideProgress();
        view.showSnackbar(snackbarHandler);
    }

    public void showError(String message)
    {
        view.hideProgress();
        view.showMessage(message);
    }

    /**
     * Empties and refills the list that the warehouse's getLocations returns, then passes the
     * view's current items back to setItems; a null newItems fails at addAll after the clear has
     * already run.
     */
    public void updateItems(List newItems) {
        this.view.hideProgress();

        this.view.getWarehouse().getLocations().clear();
        this.view.getWarehouse().getLocations().addAll(newItems);

        view.setItems(view.getItems());
    }

    public void openWarehouse()
    {
        view.navigateToWarehouse(view.getWarehouse());
    }

    /**
     * After the dialog is shown the loading indicator is hidden, and only for the STOCKIN location
     * type does it go straight on to the warehouse screen.
     */
    public void loadItems()
    {
        view.showSelectionDialog(view.getItems(), new IObjectSelectionListener() {
            @Override
            public void onObjectSelected(Object object) {
            }
        });

        view.hideLoading();
        if(view.getLocationType() == TransferLocationType.STOCKIN)
        {
            openWarehouse();
        }
    }
}
