/*
 * Screen contract for location selection: scan callbacks, input clearing and reset, keyboard
 * hiding, lookup of a location by text, and showing the result.
 */
package com.ellavio.mstock.select_location.view;

import com.ellavio.mstock.base.view.BaseScannerView;
import com.ellavio.mstock.location_list.model.Location;

public interface SelectLocationView extends BaseScannerView {
    void onScanned(String result);

    void resetInput();

    void hideKeyboard();

    void clearInput();

    Location findLocation(String text);

    void showNotFound();

    void showLocationDetails(Location location);
}
