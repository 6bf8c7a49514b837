/*
 * Declares callbacks a list fragment raises when a journal line is tapped, or a location is tapped
 * or long-pressed.
 */
package com.ellavio.mstock.scan_articles.fragment;

import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.location_list.model.Location;

public interface OnListFragmentInteractionListener {
	void onJournalLineClicked(JournalLine line);
	void onLocationClicked(Location loc);
	void onLocationLongClicked(Location loc);
}
