/*
 * Shows selectable locations in a RecyclerView, one row per element of the raw list. Each bound
 * row shows the code, plus " - " and the name when a name exists. Rows whose location KotlinUtils
 * finds in the journal are drawn at 0.4 alpha and ignore taps. Other rows forward taps to the
 * OnListItemSelectionListener. setLocations swaps the whole list and redraws every row.
 */
package com.ellavio.mstock.select_location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavio.mstock.databinding.ItemSelectLocationBinding;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.utils.KotlinUtils;
import com.ellavio.mstock.warehouse.interfaces.OnListItemSelectionListener;

import java.util.List;

public class SelectLocationAdapter extends RecyclerView.Adapter<SelectLocationAdapter.LocationHolder> {

    /**
     * Raw list whose elements are cast to Location in onBindViewHolder, so any other element type
     * fails when its row binds.
     */
    private List locations;
    private final LayoutInflater layoutInflater;
    private final OnListItemSelectionListener listener;
    /**
     * Compared against each location on every bind to decide whether that row is disabled.
     */
    private final Journal journal;

    public SelectLocationAdapter(Context context, List locations, OnListItemSelectionListener listener, Journal journal) {
        this.locations = locations;
        this.listener = listener;
        this.journal = journal;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public LocationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocationHolder(ItemSelectLocationBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LocationHolder holder, int position) {
        // Calls bind before setting alpha and the click listener, so the row's text is filled
        // whatever the journal state.
        Location location = (Location) locations.get(position);
        holder.bind(location);
        // Both branches set alpha and the click listener because RecyclerView reuses holders; a
        // holder that last showed a dimmed row would otherwise keep its 0.4 alpha and null
        // listener.
        if (KotlinUtils.INSTANCE.journalHasLocation(location, journal)){
            holder.binding.nameView.setAlpha(0.4f);
            holder.binding.codeView.setAlpha(0.4f);
            // A null listener makes taps on the row do nothing, so locations already in the
            // journal can't be picked again.
            holder.binding.getRoot().setOnClickListener(null);
        } else {
            holder.binding.nameView.setAlpha(1f);
            holder.binding.codeView.setAlpha(1f);
            holder.binding.getRoot().setOnClickListener(v -> onLocationClicked(location, v));
        }
    }

    /**
     * The clicked view is not used; only the bound location reaches the listener.
     */
    private void onLocationClicked(Location location, View v){
        listener.onItemSelected(location);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, which also re-runs the journal check for each
     * location.
     */
    public void setLocations(List locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

    class LocationHolder extends RecyclerView.ViewHolder {
        private final ItemSelectLocationBinding binding;

        LocationHolder(ItemSelectLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Location location) {
            binding.setLocation(location);
            // TextUtils.isEmpty treats null and "" alike, so code "A1" with no name shows "A1",
            // and with name "Shelf" shows "A1 - Shelf".
            binding.codeView.setText(TextUtils.isEmpty(location.getName()) ? location.getCode() : location.getCode() + " - " + location.getName());
        }
    }


}
