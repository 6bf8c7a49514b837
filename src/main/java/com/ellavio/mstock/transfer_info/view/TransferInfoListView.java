/*
 * Defines what the transfer info presenter needs from its screen: read access to the location
 * type, the warehouse and the current items, and commands to redraw items, navigate, show a
 * selection dialog, and toggle progress, messages and snackbars.
 */
package com.ellavio.mstock.transfer_info.view;

import com.ellavio.mstock.utils.enums.TransferLocationType;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;
import com.ellavio.mstock.warehouse.model.Warehouse;

import java.util.List;

public interface TransferInfoListView {

    TransferLocationType getLocationType();

    void setItems(List items);

    void navigateToWarehouse(Warehouse warehouse);

    List getItems();

    Warehouse getWarehouse();

    void hideLoading();

    void showSelectionDialog(List items, IObjectSelectionListener listener);

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void showSnackbar(ISnackbarActionHandler snackbarHandler);
}
