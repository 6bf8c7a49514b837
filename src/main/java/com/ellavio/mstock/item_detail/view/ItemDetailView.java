/*
 * Contract between ItemDetailPresenter and the screen. getJournalLine supplies the data and each
 * show method displays one field. showNoLineError covers a missing line, and onDataLoaded follows
 * once every field has been shown.
 */
package com.ellavio.mstock.item_detail.view;

import com.ellavio.mstock.journal.model.JournalLine;

import java.util.List;

public interface ItemDetailView  {

    void showQuantityScanned(int quantityScanned);
    void showNoLineError();
    void showItemCode(String itemCode);
    void showLocationTitle(String warehouseLocationCode);
    void onDataLoaded();
    JournalLine getJournalLine();

    void showItemBarcodes(List barcodes);

    void showSystemStock(int quantityInStock);

    void showUnits(String unitOfMeasureCode);

    void showWarehouseTitle(String warehouseCode);

    void showItemGroup(String itemGroupCode);

    void showDescription(String description);
}
