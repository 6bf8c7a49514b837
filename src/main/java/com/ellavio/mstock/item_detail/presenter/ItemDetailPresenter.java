/*
 * Copies the fields of the view's JournalLine into the matching show methods of ItemDetailView.
 * refresh fetches the line from the view on each call, so it reflects whatever the view holds at
 * that moment. The view is the presenter's only state.
 */
package com.ellavio.mstock.item_detail.presenter;

import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.item_detail.view.ItemDetailView;
import com.ellavio.mstock.journal.model.JournalLine;

public class ItemDetailPresenter implements BasePresenter {

    private final ItemDetailView view;

    public ItemDetailPresenter(ItemDetailView view){
        this.view = view;
    }

    public void refresh(){
        JournalLine journalLine = this.view.getJournalLine();
        // With a null line, only the error is shown: no field is set and onDataLoaded is not
        // called. Otherwise onDataLoaded comes last, after every field has been pushed.
        if(journalLine!= null) {
            view.showSystemStock(journalLine.getQuantityInStock());
            view.showQuantityScanned(journalLine.getQuantity());
            view.showItemCode(journalLine.getItemCode());
            view.showUnits(journalLine.getUnitOfMeasureCode());
            view.showWarehouseTitle(journalLine.getWarehouseCode());
            view.showLocationTitle(journalLine.getWarehouseLocationCode());
            view.showItemGroup(journalLine.getItemGroupCode());
            view.showItemBarcodes(journalLine.getItemBarcodes());
            view.showDescription(journalLine.getDescription());
            view.onDataLoaded();
        }
        else{
            view.showNoLineError();
        }
    }
}
