/*
 * RecyclerView adapter that lists journal lines in the scan summary, one row per line showing its
 * description, stock quantity and scanned quantity. It also sums both quantities across all lines
 * for the footer totals, and it reports a tapped description to the selection listener.
 */
package com.ellavio.mstock.summary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.base.adapter.GenericAdapter;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class ScanSummaryAdapter extends GenericAdapter {
    /**
     * Untyped list that holds JournalLine objects only; both total methods and bind cast their
     * entries to JournalLine.
     */
    private final List items = new ArrayList<>();
    private final IObjectSelectionListener listener;

    /**
     * Adds up the scanned quantity of every line. For example, lines scanned 2 and 3 times give 5,
     * and an empty list gives 0.
     */
    public int getTotalScannedQuantity() {
        int quantity = 0;
        for (JournalLine line : (List<JournalLine>) items) {
            quantity += line.getQuantity();
        }
        return quantity;
    }

    public int getTotalStockQuantity() {
        int quantity = 0;
        for (JournalLine line : (List<JournalLine>) items) {
            quantity += line.getQuantityInStock();
        }
        return quantity;
    }

    public ScanSummaryAdapter(List<JournalLine> set, IObjectSelectionListener listener) {
        // Items are appended before the listener is set, which is fine because the listener is
        // read only on a click.
        appendItems(set);
        this.listener = listener;
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location_journal_line, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {
        public final View view;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.txt_item_stock_quantity)
        TextView txtItemStockQuantity;
        @BindView(R.id.txt_item_scanned_quantity)
        TextView txtItemScannedQuantity;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

        private void onItemClicked(JournalLine item, View view) {
            listener.onObjectSelected(item);
        }

        @Override
        public void bind(Object data, int position) {
            final JournalLine line = (JournalLine) data;
            title.setText(line.getDescription());
            // Only the title is clickable; it passes the bound line to the listener.
            title.setOnClickListener(view -> ViewHolder.this.onItemClicked(line, view));
            // Appending "" turns the number into text, so setText does not treat the int as a
            // resource id.
            txtItemStockQuantity.setText(line.getQuantityInStock() + "");
            txtItemScannedQuantity.setText(line.getQuantity() + "");
        }
    }

}
