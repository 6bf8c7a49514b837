/*
 * Lists transfer locations, each row showing the location code above a nested RecyclerView of its
 * journal lines, and supports text filtering plus lookups by line, code or QR. Two location lists
 * are kept: locations, the full list that the lookups and the filter read, and filteredLocations,
 * which getItems hands to the base adapter for display and which only a published filter result
 * replaces. lines is a separate flat list, read only by the QR lookup and the quantity total.
 */
package com.ellavio.mstock.transfer_line_location.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.base.adapter.GenericAdapter;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TransferLineLocationListAdapter extends GenericAdapter implements Filterable {
    private final IObjectSelectionListener listener;
    private List filteredLocations = new ArrayList();
    private final List locations;

    /**
     * Written in performFiltering, on the filter's worker thread, and read in bind on the main
     * thread.
     */
    private boolean filtering = false;

    private final List lines;

    @Override
    public List getItems() {
        return filteredLocations;
    }

    /**
     * Copies newItems into locations, the list the find methods and the filter read, before the
     * base adapter receives them.
     */
    @Override
    public void replaceItems(List newItems) {
        this.locations.clear();
        this.locations.addAll(newItems);

        super.replaceItems(newItems);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transfer_location_list_item, parent, false);
        return new TransferLineLocationListAdapter.ViewHolder(view);
    }

    /**
     * appendItems runs before the fields are assigned, so it must not rely on locations or lines;
     * locations is then kept by reference, so later changes the caller makes to that list show up
     * in lookups.
     */
    public TransferLineLocationListAdapter(List locations, IObjectSelectionListener listener, List lines) {
        this.listener = listener;
        appendItems(locations);
        this.locations = locations;
        this.lines = lines;


    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.list)
        RecyclerView list;

        @BindView(R.id.img_expand_indicator)
        ImageView imgExpandIndicator;

        public final View root;

        @Override
        public void bind(Object item, int position) {
            Location location = (Location) item;
            title.setText(location.getCode());

            // Closed locations get the selected heading shape; the background is set on every bind
            // because rows are recycled.
            title.setBackgroundResource((location.getClosed() ? R.drawable.title_heading_shape_selected : R.drawable.title_heading_shape));

            if (!filtering) {
                filteredLocations.size();
            }
            // Every bound row is shown expanded, with the indicator turned 180 degrees.
            expand();

            // A fresh child adapter is made on each bind and shares this adapter's listener, so it
            // receives a JournalLine from a line click and a Location from a heading click.
            list.setAdapter(new TransferLineItemViewAdapter(location.getLines(), listener));

            title.setOnClickListener(view -> onTitleClick(location, view));
        }

        private void onTitleClick(Location location, View view) {
            if (null != listener) {
                // Notify the selected item via listener
                listener.onObjectSelected(location);
            }
        }


        void expand() {
            list.setVisibility(View.VISIBLE);
            imgExpandIndicator.setRotation(180);
        }

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            root = view;
        }

    }

    /**
     * Compares with equals over the full list, not the filtered one, and returns the first
     * location holding the line, or null.
     */
    public Location findLocationOfLine(JournalLine itemLine) {
        for (Location location : (List<Location>) locations) {
            for (JournalLine line : (List<JournalLine>) location.getLines()) {
                if (line.equals(itemLine)) {
                    return location;
                }
            }
        }
        return null;
    }

    public Location findLocationByCode(String locationCode) {
        for (Location location : (List<Location>) locations) {
            // The first location whose matchesIdOrCode accepts the code wins; if none does, the
            // loop ends and null is returned.
            if (location.matchesIdOrCode(locationCode)) {
                return location;
            }
        }
        return null;
    }

    /**
     * Searches the lines list passed to the constructor, not the locations, and returns the first
     * line linked with the QR code, or null.
     */
    public JournalLine findLineByQr(String qrCode) {
        for (JournalLine line : (List<JournalLine>)lines) {
            if (line.isLinkedWithQR(qrCode)) {
                return line;
            }
        }

        return null;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A null or empty query clears the flag, but every line is still tested with
                // matchesString, so what an empty query keeps depends on that method.
                filtering = charSequence != null && charSequence.length() > 0;

                List newlocations = new LinkedList();
                for (Location location : (List<Location>) locations) {

                    // Copies carry only id, code, status and the matching lines, so the original
                    // locations keep all their lines. For example, a location with three lines of
                    // which one matches becomes a copy holding that one line, and a location with
                    // no match is left out.
                    Location newLocation = new Location();
                    newLocation.setId(location.getId());
                    newLocation.setCode(location.getCode());
                    newLocation.setStatus(location.getStatus());

                    for (JournalLine line : (List<JournalLine>) location.getLines()) {
                        if (line.matchesString(charSequence)) {
                            newLocation.addLine(line);
                        }
                    }

                    if (!newLocation.getLines().isEmpty()) {
                        newlocations.add(newLocation);
                    }
                }

                FilterResults result = new FilterResults();
                result.values = newlocations;
                return result;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread; the list is swapped before notifyDataSetChanged so that
                // rows rebind from the new filtered copies.
                filteredLocations = (List) filterResults.values;
                notifyDataSetChanged();
                updateEmptyState();
            }
        };
    }

    /**
     * Sums over lines rather than the filtered locations, so an active filter does not change it;
     * an empty list gives 0, and int addition wraps on overflow.
     */
    public int getTotalQuantity()
    {
        int total = 0;

        for(JournalLine line : (List<JournalLine>) lines)
        {
            total += line.getQuantity();
        }

        return total;
    }
}
