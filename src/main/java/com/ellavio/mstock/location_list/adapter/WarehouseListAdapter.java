/*
 * Lists warehouses as expandable headers, each holding a nested list of its locations, and filters
 * them by location code and a single status. The full list in warehouses is the source of truth.
 * getFilter builds copies of the warehouses that hold only matching locations and stores them in
 * displayedWarehouses, which getItems returns. Status changes made through addStatusFilter or
 * removeStatusFilter take effect on the next filter run. Headers start collapsed when no filter is
 * active and two or more are shown, and a tap toggles them.
 */
package com.ellavio.mstock.location_list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.base.adapter.GenericAdapter;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;
import com.ellavio.mstock.warehouse.model.Warehouse;

import java.util.ArrayList;
import java.util.List;

public class WarehouseListAdapter extends GenericAdapter implements Filterable {

    private final List warehouses;
    private final IObjectSelectionListener listener;
    /**
     * Replaced only in publishResults; it starts empty.
     */
    private List displayedWarehouses = new ArrayList<>();
    private boolean filterActive = false;
    /**
     * Holds at most one status, because addStatusFilter clears the list before adding.
     */
    private final List statusFilters = new ArrayList<>();

    public WarehouseListAdapter(List warehouses, IObjectSelectionListener listener) {
        this.listener = listener;
        this.appendItems(warehouses);
        this.warehouses = warehouses;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_warehouse, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public List getItems() {
        return displayedWarehouses;
    }

    @Override
    public void replaceItems(List items) {
        // Locks on warehouses because performFiltering copies it under the same lock, so the copy
        // never sees a half-replaced list.
        synchronized (warehouses) {
            this.warehouses.clear();
            this.warehouses.addAll(items);
        }
        super.replaceItems(items);
    }

    @Override
    public android.widget.Filter getFilter() {
        return new android.widget.Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Counts as active when there is non-empty text or a chosen status; bind reads
                // this to decide whether headers start expanded.
                filterActive = constraint != null && constraint.length() > 0 ||
                        statusFilters.size() > 0;
                List filtered = new ArrayList<>();
                List<Warehouse> source;
                synchronized (warehouses) {
                    // A snapshot, so the loop is not disturbed by a concurrent replaceItems.
                    source = new ArrayList<Warehouse>(warehouses);
                }
                // list filtered warehouses
                for(Warehouse w: source) {
                    // Only the id and code are copied, so the original warehouse's location list
                    // stays untouched.
                    Warehouse newWarehouse = new Warehouse();
                    newWarehouse.setId(w.getId());
                    newWarehouse.setCode(w.getCode());
                    for(Location l: (List<Location>) w.getLocations()) {
                        if(l.matchesCode(constraint) && l.hasStatus(statusFilters)) {
                            newWarehouse.addLocation(l);
                        }
                    }
                    // Warehouses left with no matching location are dropped from the results.
                    if(!newWarehouse.getLocations().isEmpty()) {
                        filtered.add(newWarehouse);
                    }
                }
                FilterResults result = new FilterResults();
                result.values = filtered;
                return  result;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                displayedWarehouses = (List) results.values;
                notifyDataSetChanged();
                updateEmptyState();
            }
        };
    }

    public void addStatusFilter(Location.Status status) {
        // Adding the status already chosen does nothing, while adding another replaces it, so
        // choosing status A and then B leaves only B.
        if(!statusFilters.contains(status)) {
            statusFilters.clear();
            statusFilters.add(status);
        }
    }

    public void removeStatusFilter(Location.Status status) {
        statusFilters.remove(status);
    }

    /**
     * Searches the full, unfiltered list and returns the first location matching by id or code, or
     * null if none matches.
     */
    public Location findLocation(String code) {
        for (Warehouse w: (List<Warehouse>) warehouses) {
            for(Location l: (List<Location>) w.getLocations()) {
                if(l.matchesIdOrCode(code)) {
                    return l;
                }
            }
        }
        return null;
    }

    public Location.Status getSelectedStatus() {
        if(statusFilters.isEmpty()) {
            return null;
        }
        return (Location.Status) statusFilters.get(0);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.list)
        RecyclerView list;
        @BindView(R.id.imgExpandIndicator)
        ImageView imgExpandIndicator;

        public final View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
            list.setLayoutManager(layoutManager);
        }

        private void onHeaderClick(View view) {
            toggle();
        }

        @Override
        public void bind(Object item, int position) {
            Warehouse warehouse = (Warehouse) item;
            title.setText(warehouse.getCode());
            // With no filter and, for example, 3 warehouses shown, each header starts collapsed.
            // With one warehouse or any active filter, headers start expanded so the matches are
            // visible.
            if(!filterActive && displayedWarehouses.size() >= 2) {
                collapse();
            } else {
                expand();
            }
            // A new LocationViewAdapter on each bind keeps the nested list in step with the
            // warehouse now shown and forwards location taps to the same listener.
            list.setAdapter(new LocationViewAdapter(
                    warehouse.getLocations(), listener));
            itemView.setOnClickListener(this::onHeaderClick);
        }

        void collapse() {
            list.setVisibility(View.GONE);
            imgExpandIndicator.setRotation(0);
        }

        void expand() {
            list.setVisibility(View.VISIBLE);
            imgExpandIndicator.setRotation(180);
        }

        void toggle() {
            if(list.getVisibility() == View.VISIBLE) {
                collapse();
            } else {
                expand();
            }
        }
    }
}
