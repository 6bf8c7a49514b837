/*
 * Shows one journal line's stock details: system and scanned counts, item code, units, warehouse,
 * location, item group, description and a list of barcodes. newInstance stores the line in the
 * arguments. onCreate reads it back and builds an ItemDetailPresenter, and onCreateView inflates
 * the layout and binds the views. onViewCreated asks the presenter to refresh, which calls back
 * into the show methods. The bound view fields are set only between onCreateView and
 * onDestroyView, so the show methods depend on being called inside that window.
 */
package com.ellavio.mstock.item_detail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellavio.mstock.R;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.item_detail.presenter.ItemDetailPresenter;
import com.ellavio.mstock.item_detail.view.ItemDetailView;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.utils.Helper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.LinkedList;
import java.util.List;

@AndroidEntryPoint
public class ItemDetailFragment extends Hilt_ItemDetailFragment implements ItemDetailView {

    /**
     * Assigned by ItemDetailFragment_ViewBinding when ButterKnife.bind runs, and reset to null on
     * unbind.
     */
    @BindView(R.id.txtCountSystemStock)TextView txtCountSystemStock;
    @BindView(R.id.txtCountScanned)TextView txtCountScanned;
    @BindView(R.id.txtItemCode)TextView txtItemCode;
    @BindView(R.id.txtUnits)TextView txtUnits;
    @BindView(R.id.txtWarehouseTitle)TextView txtWarehouseTitle;
    @BindView(R.id.txtLocationTitle)TextView txtLocationTitle;
    @BindView(R.id.txtItemGroup)TextView txtItemGroup;
    @BindView(R.id.listItemQr)ListView listItemQr;
    @BindView(R.id.txtItemDesc)TextView txtItemDesc;
    private JournalLine journalLine;
    private ItemDetailPresenter presenter;
    private Unbinder unbinder;

    public ItemDetailFragment() {
        /**
         * Default Constructor
         */
    }

    /**
     * The field assignment is overwritten in onCreate from the bundle, so the copy stored under
     * "LINE" is what the screen actually reads.
     */
    public static ItemDetailFragment newInstance(JournalLine line){
        ItemDetailFragment fragment = new ItemDetailFragment();
        fragment.journalLine = line;
        Bundle bundle = new Bundle();
        bundle.putSerializable("LINE", line);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after onCreateView has bound the fields, so each show call finds its view. If the
        // line is null, refresh only triggers the no-line toast.
        presenter.refresh();
    }

    @Override
    public void showDescription(String description) {
    txtItemDesc.setText(description);
    }

    @Override
    public void showQuantityScanned(int quantity) {
        // Concatenating with "" passes text to setText, for example 12 becomes "12". Passing the
        // int directly would select the setText overload that looks up a string resource ID.
        txtCountScanned.setText("" + quantity);
    }

    @Override
    public void showNoLineError() {
        Helper.showToast(getContext(),getString(R.string.no_line));
    }

    @Override
    public void showItemCode(String itemCode) {
        txtItemCode.setText(itemCode);
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.ITEM_DETAIL;
    }

    @Override
    public void showLocationTitle(String warehouseLocationCode) {
        txtLocationTitle.setText(warehouseLocationCode);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
    }

    @Override
    public void onDataLoaded() {
    }

    @Override
    public JournalLine getJournalLine() {
        return journalLine;
    }

    @Override
    public void showItemBarcodes(List barcodes) {
        // A null list becomes an empty one, so the list shows no rows. Each element is displayed
        // through its toString in the ta_text_view layout.
        listItemQr.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.ta_text_view, barcodes == null ? new LinkedList<>() : barcodes));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fragment the system recreates has only its arguments.
        journalLine = (JournalLine) requireArguments().getSerializable("LINE");
        // Created after journalLine is restored, so the presenter's later getJournalLine call sees
        // the restored line.
        presenter = new ItemDetailPresenter(this);
    }

    @Override
    protected String getTransactionTag() {
        return getString(R.string.dash_config);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_item_detail, viewGroup, false);
        // The unbinder is kept so that onDestroyView can null the view fields once the view is
        // gone.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is cleared after use because calling unbind a second time throws, so a
        // repeated onDestroyView must skip it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void showSystemStock(int quantity) {
        txtCountSystemStock.setText("" + quantity);
    }

    @Override
    public void showUnits(String unitCode) {
        txtUnits.setText(unitCode);
    }

    @Override
    public void showWarehouseTitle(String warehouseCode) {
        txtWarehouseTitle.setText(warehouseCode);
    }

    @Override
    public void showItemGroup(String itemGroupCode) {
        txtItemGroup.setText(itemGroupCode);
    }
}
