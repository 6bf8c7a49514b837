/*
 * Callback contract through which the scan summary reports that the user chose a journal line or a
 * location.
 */
package com.ellavio.mstock.summary.interfaces;

import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.location_list.model.Location;

public interface ScanSummaryInteractionListener {
    void onJournalLineSelected(JournalLine line);

    void onLocationSelected(Location location);
}
