/*
 * A RecyclerView adapter base that wraps a list supplied by a subclass with an optional header row
 * at position 0, an optional footer row at the last position, and an optional empty view whose
 * visibility follows the list size. Subclasses provide getItems() and createItemViewHolder().
 * Header and footer rows share HeaderFooterViewHolder, which moves the stored View into a
 * FrameLayout on each bind. appendItems and replaceItems change the list, notify the RecyclerView,
 * and then re-check the empty state, so list changes should go through them to keep the empty view
 * in step.
 */
package com.ellavio.mstock.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class GenericAdapter extends RecyclerView.Adapter<GenericAdapter.BaseViewHolder> {

    /**
     * onCreateViewHolder sends only these two negative codes to HeaderFooterViewHolder; every
     * other code goes to createItemViewHolder.
     */
    private static final int VIEW_TYPE_HEADER = -2;
    private static final int VIEW_TYPE_FOOTER = -1;
    private static final int VIEW_TYPE_ITEM = 0;
    private View headerView = null;
    private View footerView = null;
    private View emptyView = null;

    /**
     * Adds to the subclass's own list in place, so getItems() must return a mutable list;
     * notifyDataSetChanged() redraws every row, then updateEmptyState() shows or hides the empty
     * view based on the new size.
     */
    public void appendItems(List items) {
        getItems().addAll(items);
        notifyDataSetChanged();
        updateEmptyState();
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Object item;
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                item = footerView;
                break;
            case VIEW_TYPE_FOOTER:
                item = headerView;
                break;
            default:
                // Converts the adapter position to a list index by skipping the header row: with a
                // header, position 3 reads getItems().get(2), and without one it reads get(3). The
                // footer adds no offset because it comes after every item.
                int index = position;
                if (headerView != null) {
                    index--;
                }

                item = getItems().get(index);
        }
        // bind receives the adapter position, not the list index.
        holder.bind(item, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER || viewType == VIEW_TYPE_FOOTER) {
            // Each holder gets a fresh wrapper, and the real header or footer View is attached
            // later in bind(), so that View can move between recycled holders.
            FrameLayout view = new FrameLayout(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderFooterViewHolder(view);
        }
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Reuses appendItems, so the notify and the empty-state check happen once, after both the
     * clear and the add.
     */
    public void replaceItems(List items) {
        getItems().clear();
        appendItems(items);
    }

    /**
     * Applies the current list size at once, so setting the empty view after items are loaded
     * still shows or hides it correctly.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }

    /**
     * No notify call is made here, so the change appears the next time the adapter is refreshed,
     * for example through appendItems.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    /**
     * No notify call is made here either; getItemCount() counts the header from the next refresh
     * onward.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    /**
     * Clears the list as well as showing the view, so a direct call discards any loaded items.
     */
    public void showEmptyView() {
        if (getItems() != null) {
            getItems().clear();
            notifyDataSetChanged();
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until setEmptyView() has supplied a view; a non-empty list hides it and an
     * empty list shows it.
     */
    protected void updateEmptyState() {
        if (emptyView != null) {
            if (getItems().size() > 0)
                hideEmptyView();
            else
                showEmptyView();
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with both a header and a footer give 7 rows; with neither, 5 rows.
        int total = getItems().size();
        if (headerView != null) {
            total++;
        }
        if (footerView != null) {
            total++;
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = VIEW_TYPE_ITEM;
        if (headerView != null && position == 0) {
            viewType = VIEW_TYPE_FOOTER;
        } else if (footerView != null && position == getItemCount() - 1) {
            viewType = VIEW_TYPE_HEADER;
        }
        return viewType;
    }

    public abstract BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public abstract List getItems();


    /**
     * Base for every row type; bind() receives the stored header or footer View for those rows and
     * the list element for item rows.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object data, int position);
    }

    /**
     * Holds both header and footer rows; the FrameLayout stays the itemView while the wrapped View
     * is swapped in on each bind.
     */
    class HeaderFooterViewHolder extends BaseViewHolder {

        FrameLayout container;

        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
            this.container = (FrameLayout) itemView;
        }

        @Override
        public void bind(Object data, int position) {
            View view = (View) data;
            // A View can have only one parent, so it is removed from any other container, such as
            // a previous holder, before addView; otherwise addView throws IllegalStateException.
            container.removeAllViews();
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }
}
