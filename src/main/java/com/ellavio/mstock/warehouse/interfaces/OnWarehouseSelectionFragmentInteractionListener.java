/*
 * Callback that hands a chosen Warehouse, together with a Journal, to whoever implements it.
 */
package com.ellavio.mstock.warehouse.interfaces;

import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.warehouse.model.Warehouse;

public interface OnWarehouseSelectionFragmentInteractionListener {

    void onWarehouseSelected(Warehouse warehouse, Journal journal);
}
