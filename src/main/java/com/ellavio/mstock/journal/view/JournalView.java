/*
 * Contract that the presenter drives: setup calls, a selection callback, error display and opening
 * a location. It also has the getters the presenter reads when it confirms a selection.
 */
package com.ellavio.mstock.journal.view;

import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.utils.enums.LocationSelectionType;

public interface JournalView {
    void setupList();

    void initViews();

    void onLocationSelected(Location location, Journal journal, LocationSelectionType selectionType);

    void showLocationError();

    boolean isSelectionValid();

    Location getSelectedLocation();

    String getSelectedDate();

    Journal getSelectedJournal();

    String getSearchQuery();

    void openLocation(Location location, String query, String date);
}
