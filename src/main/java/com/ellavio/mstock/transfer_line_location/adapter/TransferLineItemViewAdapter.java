/*
 * Shows a list of journal lines in a RecyclerView, one row per line with its description, quantity
 * and a done icon. onBindViewHolder delegates to the holder's bind, which reads the line at that
 * position and wires a click that passes the line to the shared listener. The list is kept by
 * reference, so its current size drives getItemCount directly.
 */
package com.ellavio.mstock.transfer_line_location.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;

import java.util.List;

public class TransferLineItemViewAdapter extends RecyclerView.Adapter<TransferLineItemViewAdapter.ViewHolder> {
    /**
     * Elements are cast to JournalLine in bind, so any other element type fails with a
     * ClassCastException when its row is shown.
     */
    private final List items;

    private final IObjectSelectionListener listener;

    public TransferLineItemViewAdapter(List items, IObjectSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public TransferLineItemViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transfer_item, parent, false);
        return new TransferLineItemViewAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(TransferLineItemViewAdapter.ViewHolder viewHolder, int position) {
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.txt_item_quantity)
        TextView txt_item_quantity;

        @BindView(R.id.img_icon_transfer_done)
        ImageView img_icon_transfer_done;

        public final View root;

        public void bind(int position) {
            JournalLine item = (JournalLine) items.get(position);
            title.setText(item.getDescription());

            // Concatenating with an empty string makes the quantity a String, so setText shows the
            // number instead of treating an int as a resource id.
            txt_item_quantity.setText(""+item.getQuantity());

            // Rows are recycled, so both branches must set visibility; without the GONE branch an
            // unplaced line could show the icon left over from an earlier placed one.
            if(item.isItemPlaced())
            {
                img_icon_transfer_done.setVisibility(View.VISIBLE);
            }
            else {
                img_icon_transfer_done.setVisibility(View.GONE);
            }
            // The click listener is replaced on each bind, so a recycled row reports the line it
            // shows now and not the one it first held.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (null != listener) {
                        // Notify the selected item via listener
                        listener.onObjectSelected(item);
                    }
                }
            });

        }

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            root = view;
        }

    }
}
