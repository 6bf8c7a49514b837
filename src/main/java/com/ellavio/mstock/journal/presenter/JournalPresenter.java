/*
 * Keeps its own copy of the journal list and drives a JournalView. The constructor calls setup,
 * which initializes the view, builds its list and shows the location error before any journal is
 * set. findLocation looks up a configured journal id and location id in the copied list.
 * confirmSelection either sends the view's chosen location back to the view or shows the error.
 */
package com.ellavio.mstock.journal.presenter;

import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.view.JournalView;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.enums.LocationSelectionType;
import com.ellavio.mstock.warehouse.model.Warehouse;

import java.util.ArrayList;
import java.util.List;

public class JournalPresenter {
    private final List<Journal> journals = new ArrayList<>();
    private final JournalView view;

    /**
     * The journal id comes from config.getLanguage() and the location id from config.getApiKey(),
     * and both must be non-blank. Only the first journal whose id matches is searched. If none of
     * its warehouse locations match, the loop breaks and the method returns null.
     */
    public Location findLocation(Config config) {
        String selectedJournal = config.getLanguage();
        String selectedLocation = config.getApiKey();

        if (Helper.isNotBlank(selectedJournal) && Helper.isNotBlank(selectedLocation)) {
            for (Journal journal : journals) {
                if (journal.getId().equals(selectedJournal)) {

                    List<Warehouse> journalWarehouses = journal.getWarehouses();
                    for (Warehouse warehouse : journalWarehouses) {
                        for (Location location : warehouse.getLocations()) {
                            if (location.getId().equals(selectedLocation)) {
                                return location;
                            }
                        }
                    }
                    break;
                }
            }
        }

        return null;
    }

    public List<Journal> getJournals() {
        return journals;
    }

    /**
     * If the view reports the selection as not valid, the location is first opened with the
     * current search query and date. onLocationSelected is called in both cases.
     */
    public void confirmSelection() {
        Location selectedLocation = view.getSelectedLocation();
        if (selectedLocation != null) {
            if (!view.isSelectionValid()) {
                view.openLocation(selectedLocation, view.getSearchQuery(), view.getSelectedDate());
            }
            view.onLocationSelected(selectedLocation, view.getSelectedJournal(), LocationSelectionType.SELECTION_TYPE_CLICK);
        } else {
            view.showLocationError();
        }
    }

    public void removeJournal(Journal journal) {
        journals.remove(journal);
    }

    /**
     * The entries are copied into the owned list, so later changes to the caller's list do not
     * appear here. getJournals returns the owned list itself.
     */
    public void setJournals(List<Journal> journals) {
        this.journals.clear();
        this.journals.addAll(journals);
    }

    public void setup() {
        view.initViews();
        view.setupList();
        view.showLocationError();
    }

    public JournalPresenter(JournalView view) {
        this.view = view;
        setup();
    }
}
