/*
 * onCreate settles the journal, the listener and a fragment-scoped WarehouseViewModel.
 * onViewCreated wires the list, the create button and four LiveData observers, then starts a load.
 * Each load is bracketed by the presenter's onFetchStarted and then onFetchCompleted or
 * onFetchFailed, and the fragment, as the presenter's FetchWarehouseView, shows and hides
 * progress. A result replaces the shown list; a message or string resource shows a toast, and a
 * flag offers a retry snackbar. The pick is held in selectedWarehouse, which each row compares by
 * reference to set its radio button.
 */
package com.ellavio.mstock.warehouse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavio.mstock.databinding.FragmentCreateInventoryJournalBinding;
import com.ellavio.mstock.databinding.ItemSelectWarehouseBinding;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.engines.networkengines.criteria.GetLocationsCriteria;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalRequest;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.warehouse.interfaces.OnWarehouseSelectionFragmentInteractionListener;
import com.ellavio.mstock.warehouse.model.Warehouse;
import com.ellavio.mstock.warehouse.presenter.FetchWarehousePresenter;
import com.ellavio.mstock.warehouse.view.FetchWarehouseView;
import com.ellavio.mstock.warehouse.viewmodel.WarehouseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Warehouse step of a journal: lists the warehouses with stock, one is picked with its radio
 * button, and the create button hands it with the journal to the listener.
 */
@AndroidEntryPoint
public class FetchWarehouseFragment extends Hilt_FetchWarehouseFragment implements FetchWarehouseView {

    private FragmentCreateInventoryJournalBinding binding;
    private OnWarehouseSelectionFragmentInteractionListener listener;
    private FetchWarehousePresenter presenter;
    private WarehouseViewModel viewModel;
    private Journal journal;
    /**
     * Empty until the first result, so the list starts with no rows; each result replaces it with
     * the loaded list itself.
     */
    private List<Warehouse> warehouses = new ArrayList<>();
    /**
     * Null until a radio button is tapped, and the create button stays disabled until then. Rows
     * check their radio only for this same object, so a reload that brings new objects leaves no
     * row checked.
     */
    private Warehouse selectedWarehouse;

    /**
     * The journal also goes into the arguments so that a recreated fragment can read it back; the
     * listener is held only in the field.
     */
    public static FetchWarehouseFragment newInstance(Journal journal, OnWarehouseSelectionFragmentInteractionListener listener) {
        FetchWarehouseFragment fragment = new FetchWarehouseFragment();
        fragment.journal = journal;
        fragment.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putSerializable("JOURNAL", journal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates has only its arguments; its listener is the activity.
        if (journal == null) {
            journal = (Journal) requireArguments().getSerializable("JOURNAL");
            listener = (OnWarehouseSelectionFragmentInteractionListener) requireActivity();
        }
        viewModel = new ViewModelProvider(this).get(WarehouseViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreateInventoryJournalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new FetchWarehousePresenter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new WarehouseAdapter());
        // A view recreated while a selection is already held starts with the button enabled.
        binding.createButton.setEnabled(selectedWarehouse != null);
        // A disabled button gets no clicks, so selectedWarehouse is set whenever this runs.
        binding.createButton.setOnClickListener(v -> listener.onWarehouseSelected(selectedWarehouse, journal));
        // Observers follow the view's lifecycle, so a recreated view registers new ones, and each
        // new observer first receives the latest value its LiveData already holds.
        viewModel.getWarehouses().observe(getViewLifecycleOwner(), this::onWarehousesLoaded);
        viewModel.getMessage().observe(getViewLifecycleOwner(), this::onLoadFailed);
        viewModel.getResId().observe(getViewLifecycleOwner(), resId -> onLoadFailed(getString(resId)));
        viewModel.getFlag().observe(getViewLifecycleOwner(), flag -> onNoConnection());
        // Runs on every view creation, so a recreated view fetches the list again.
        loadWarehouses();
    }

    private void loadWarehouses() {
        presenter.onFetchStarted();
        // No warehouse id: every warehouse with its locations and their article stock counts.
        viewModel.getWarehouses(new JournalRequest().withCriteria(new GetLocationsCriteria()));
    }

    private void onWarehousesLoaded(List<Warehouse> loaded) {
        presenter.onFetchCompleted();
        warehouses = loaded;
        // Rebinds every row, so each radio button matches selectedWarehouse again.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void onLoadFailed(String message) {
        presenter.onFetchFailed();
        Helper.showToast(getActivity(), message);
    }

    private void onNoConnection() {
        presenter.onFetchFailed();
        // Passes loadWarehouses as the snackbar's action, so it can retry the same request.
        showDefaultSnackbar(this::loadWarehouses);
    }

    private void onWarehouseClicked(Warehouse warehouse) {
        selectedWarehouse = warehouse;
        binding.createButton.setEnabled(true);
        // Rebinds all rows so that the previous choice's radio clears and only one stays checked.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Only hides progress; the toast or snackbar comes from onLoadFailed or onNoConnection.
     */
    @Override
    public void showError() {
        hideProgress();
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.SELECT_WAREHOUSE;
    }

    /**
     * An inner class that reads the fragment's warehouses and selectedWarehouse directly, so it
     * keeps no data of its own.
     */
    private class WarehouseAdapter extends RecyclerView.Adapter<WarehouseHolder> {

        @NonNull
        @Override
        public WarehouseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WarehouseHolder(ItemSelectWarehouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull WarehouseHolder holder, int position) {
            Warehouse warehouse = warehouses.get(position);
            holder.binding.setWarehouse(warehouse);
            // Applies the binding now, so a recycled row does not show the previous warehouse
            // until the next frame.
            holder.binding.executePendingBindings();
            holder.binding.radioButton.setChecked(warehouse == selectedWarehouse);
            // A click listener rather than a checked-change one, so setChecked above does not
            // count as a pick.
            holder.binding.radioButton.setOnClickListener(v -> onWarehouseClicked(warehouse));
        }

        @Override
        public int getItemCount() {
            return warehouses.size();
        }
    }

    private static class WarehouseHolder extends RecyclerView.ViewHolder {
        private final ItemSelectWarehouseBinding binding;

        WarehouseHolder(ItemSelectWarehouseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
