/*
 * Shows a full-screen, titleless dialog with a transparent background that lists a warehouse's
 * locations through LocationViewAdapter. Tapping a location stores it and dismisses the dialog.
 * The close button dismisses it with nothing stored. onDismiss then passes the stored location, or
 * null, to the listener given to newInstance. The warehouse is read back from the arguments in
 * onCreate, before onViewCreated uses its locations.
 */
package com.ellavio.mstock.select_location.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.di.analytics.enums.DialogScreenName;
import com.ellavio.mstock.location_list.adapter.LocationViewAdapter;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;
import com.ellavio.mstock.warehouse.model.Warehouse;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SelectLocationDialogFragment extends Hilt_SelectLocationDialogFragment {
    /**
     * Filled by ButterKnife.bind in onCreateView through SelectLocationDialogFragment_ViewBinding,
     * so it is only usable after the view exists.
     */
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.btnClose)
    View btnClose;

    LocationViewAdapter locationAdapter;

    /**
     * Stays null unless a row is tapped, so closing or otherwise dismissing reports null to the
     * listener.
     */
    private Location selectedLocation = null;
    private Warehouse warehouse;
    /**
     * Only set by newInstance and not saved in the arguments, so a recreated dialog reports no
     * selection.
     */
    private IObjectSelectionListener listener;

    /**
     * Stores the pick before dismissing, because onDismiss is where the selection is passed on.
     */
    private void onLocationSelected(Object location) {
        selectedLocation = (Location) location;
        dismiss();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Create through this method only. The warehouse is kept in the arguments too, so a dialog the
     * system recreates lists it again; the listener is not kept.
     */
    public static SelectLocationDialogFragment newInstance(Warehouse warehouse, IObjectSelectionListener listener) {
            SelectLocationDialogFragment dialogFragment = new SelectLocationDialogFragment();
            dialogFragment.warehouse = warehouse;
            dialogFragment.listener = listener;
            Bundle bundle = new Bundle();
            bundle.putSerializable("WAREHOUSE", warehouse);
            dialogFragment.setArguments(bundle);
            return dialogFragment;
        }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Widens the window to full screen each time the dialog starts, while
            // onActivityCreated sets the same size earlier.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on onCreate having already reloaded warehouse from the arguments.
        locationAdapter = new LocationViewAdapter(warehouse.getLocations(), this::onLocationSelected);
        list.setAdapter(locationAdapter);

        btnClose.setOnClickListener(this::onCloseClicked);
    }

    @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            // Requested on the new dialog before it returns and its content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            return dialog;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            Window window = getDialog().getWindow();
            window.getAttributes();
            // The transparent background lets the inflated layout define what is visible around
            // the list.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }



    @Override
    protected DialogScreenName getScreenName() {
        return DialogScreenName.SELECT_STOCK_IN_LOCATION;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the field set in newInstance with the copy in the arguments, which also covers
        // a dialog the system recreated.
        warehouse = (Warehouse) requireArguments().getSerializable("WAREHOUSE");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_location_dialog, container, false);
        // Binding
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether by a tap, the close button or otherwise, and skips
        // reporting when no listener survived.
        if (listener != null)
            listener.onObjectSelected(selectedLocation);
    }

}
