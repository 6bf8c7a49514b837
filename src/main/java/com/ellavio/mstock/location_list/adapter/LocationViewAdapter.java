/*
 * Shows Location objects in a RecyclerView, one row each, with the location code as the row title
 * and a status icon picked by Helper.getLocationStatusIcon. Each row is inflated from
 * list_item_location, and ButterKnife binds its views in the holder constructor. bind then fills
 * those views from the list entry at the row position. Tapping a row passes that Location to the
 * selection listener, if one was given.
 */
package com.ellavio.mstock.location_list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;

import java.util.List;

public class LocationViewAdapter extends RecyclerView.Adapter<LocationViewAdapter.ViewHolder> {

    /**
     * A raw list read on every bind and count; an entry that is not a Location makes bind fail
     * with a ClassCastException.
     */
    private final List locations;
    private final IObjectSelectionListener listener;

    public LocationViewAdapter(List locations, IObjectSelectionListener listener) {
        this.locations = locations;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.icon_status)
        ImageView icon_status;
        public final View itemView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        public void bind(int position) {
            Location location = (Location) locations.get(position);
            title.setText(location.getCode());
            icon_status.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                    Helper.getLocationStatusIcon(location.getStatus())));

            // The click handler is replaced on every bind, so a recycled row always reports the
            // location it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed; taps are then ignored.
                    if (LocationViewAdapter.this.listener != null) {
                        LocationViewAdapter.this.listener.onObjectSelected(location);
                    }
                }
            });
        }
    }
}
