/*
 * Callback that receives a chosen location together with its journal and the LocationSelectionType
 * recording how it was chosen.
 */
package com.ellavio.mstock.location_list.interfaces;

import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.utils.enums.LocationSelectionType;

public interface OnLocationSelected {
    void onLocationSelected(Location location, Journal journal, LocationSelectionType selectionType);
}
