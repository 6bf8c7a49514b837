/*
 * Fragment for one side of a transfer that lists warehouses and, when one is chosen, requests that
 * warehouse's locations. newInstance stores the journal and TransferLocationType in the arguments.
 * onCreate reads them back and creates the view model and a TransferInfoListPresenter, and
 * onViewCreated asks that presenter to load items. getItems gives every journal warehouse on the
 * stock-out side and only the to-warehouse on the stock-in side. navigateToWarehouse observes the
 * view model once per view and sends a locations request, and results, errors, resource messages
 * and a flag come back through those observers.
 */
package com.ellavio.mstock.transfer_info.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ellavio.mstock.R;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.engines.networkengines.criteria.GetLocationsCriteria;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalRequest;
import com.ellavio.mstock.location_list.adapter.WarehouseListAdapter;
import com.ellavio.mstock.transfer_info.presenter.TransferInfoListPresenter;
import com.ellavio.mstock.transfer_info.view.TransferInfoListView;
import com.ellavio.mstock.transfer_line_location.viewmodel.TransferLineLocationViewModel;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.enums.TransferLocationType;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;
import com.ellavio.mstock.warehouse.model.Warehouse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class TransferInfoChildFragment extends Hilt_TransferInfoChildFragment implements TransferInfoListView {

    /**
     * Bound in onCreateView and set to null again by unbind in onDestroyView.
     */
    @BindView(R.id.list)
    RecyclerView list;

    private Journal journal;
    private TransferInfoListPresenter presenter;
    private TransferLineLocationViewModel viewModel;
    /**
     * Created in showSelectionDialog; setItems needs it to exist first.
     */
    private WarehouseListAdapter adapter;
    private TransferLocationType locationType;
    private View rootView;
    private Unbinder unbinder;
    /**
     * Kept in a field so the flag observer, registered only once, acts on the most recently chosen
     * warehouse.
     */
    private Warehouse selectedWarehouse;
    /**
     * Reset in onDestroyView so the next view registers its observers again.
     */
    private boolean observersAdded;

    private void showToastResource(Integer message) {
        // A resource id from the view model becomes a toast, and the progress shown by
        // navigateToWarehouse is hidden.
        Helper.showToast(getContext(), getString(message));
        hideProgress();
    }

    private void loadWarehouse(Warehouse warehouse) {
        navigateToWarehouse(warehouse);
    }

    private void onWarehouseChecked(Warehouse warehouse, Boolean checked) {
        // Any flag emission offers a snackbar whose action runs navigateToWarehouse again for that
        // warehouse, whatever the flag's value.
        presenter.showActionSnackbar(() -> loadWarehouse(warehouse));
    }

    private void showError(String message) {
        presenter.showError(message);
    }

    private void showLocations(List locations) {
        presenter.updateItems(locations);
    }

    /**
     * Journal and type are kept in the arguments too, so a fragment recreated by the system gets
     * them back in onCreate.
     */
    public static TransferInfoChildFragment newInstance(Journal journal, TransferLocationType locationType) {
        TransferInfoChildFragment fragment = new TransferInfoChildFragment();

        fragment.journal = journal;
        fragment.locationType = locationType;
        Bundle bundle = new Bundle();
        bundle.putSerializable("JOURNAL", journal);
        bundle.putSerializable("LOCATION_TYPE", locationType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void showSelectionDialog(List items, IObjectSelectionListener listener) {
        // Each call replaces the adapter with a new one over the given items.
        adapter = new WarehouseListAdapter(items, listener);
        list.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on the presenter having been created in onCreate before this point.
        presenter.loadItems();
    }

    @Override
    public Warehouse getWarehouse() {
        // Returns the to-warehouse on both sides, whatever locationType is.
        return journal.getToWarehouse();
    }

    @Override
    public void setItems(List items) {
        adapter.replaceItems(items);
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.TRANSFER_INFO_CHILD;
    }

    @Override
    public List getItems() {
        // Example: on the stock-in side a journal with two warehouses still yields a one-element
        // list holding only its to-warehouse.
        if (locationType == TransferLocationType.STOCKOUT)
            return journal.getWarehouses();

        List<Warehouse> warehouses = new ArrayList<>();
        warehouses.add(journal.getToWarehouse());

        return warehouses;
    }

    @Override
    public void showSnackbar(ISnackbarActionHandler handler) {
        showDefaultSnackbar(handler);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public TransferLocationType getLocationType() {
        return locationType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when there are no arguments, so the fragment must be created
        // through newInstance.
        journal = (Journal) requireArguments().getSerializable("JOURNAL");
        locationType = (TransferLocationType) requireArguments().getSerializable("LOCATION_TYPE");

        // A provider scoped to this fragment hands back the same view model when the fragment is
        // re-created after a configuration change.
        viewModel = new ViewModelProvider(this).get(TransferLineLocationViewModel.class);
        // Created here so the presenter exists before onViewCreated calls loadItems.
        presenter = new TransferInfoListPresenter(this);
    }

    @Override
    protected String getTransactionTag() {
        return getString(R.string.transaction);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_transfer_info_child, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void showMessage(String message) {
        Helper.showToast(getContext(), message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list; calling unbind a second time would throw.
        unbinder.unbind();
        rootView = null;
        observersAdded = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void navigateToWarehouse(Warehouse warehouse) {
        // This progress is hidden when a resource message reaches showToastResource.
        showProgress();

        // Callbacks are attached to the view-model sources once per view before the location
        // request is issued.
        selectedWarehouse = warehouse;
        if (!observersAdded) {
            observersAdded = true;
            // Observers are tied to the view lifecycle owner, so they stop with the view that
            // registered them.
            viewModel.getResId().observe(getViewLifecycleOwner(), (message) -> showToastResource(message));
            viewModel.getFlag().observe(getViewLifecycleOwner(), (checked) -> onWarehouseChecked(selectedWarehouse, checked));
            viewModel.getMessage().observe(getViewLifecycleOwner(), (error) -> showError(error));

            viewModel.getLocations().observe(getViewLifecycleOwner(), (locations) -> showLocations(locations));
        }
        GetLocationsCriteria criteria = new GetLocationsCriteria();
        // The criteria carries only the warehouse id; e.g. choosing a warehouse with id 7 requests
        // the locations for id 7.
        criteria.setWarehouseId(warehouse.getId());
        viewModel.getLocations(new JournalRequest().withCriteria(criteria));
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
