/*
 * Lists every ScreenTimeOutValues constant as a single-choice list, checks the entry whose value
 * equals config's stored screen timeout, and on a click saves the chosen value and notifies the
 * host. The list is filled in onCreateView right after ButterKnife binds listTimeoutOptions,
 * rather than in onViewCreated. The host activity must implement OnFragmentInteractionListener; it
 * is held from onAttach to onDetach and is told after each change through onTimeoutChanged.
 */
package com.ellavio.mstock.nav_drawer.settings.preferences.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.utils.enums.ScreenTimeOutValues;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Inherited fields such as config are injected during onAttach, before onCreateView reads
 * them.
 */
@AndroidEntryPoint
public class SettingsDimTimeoutFragment extends Hilt_SettingsDimTimeoutFragment {

    /**
     * Host activity reference, valid only between onAttach and onDetach.
     */
    private OnFragmentInteractionListener listener;

    @BindView(R.id.list_timeout_options)
    ListView listTimeoutOptions;

    public SettingsDimTimeoutFragment() {
    }

    /**
     * Stores getValue() but logs getDisplayValue(); the stored value is what
     * getSelectedTimeoutIndex matches against.
     */
    private void applyTimeout(ScreenTimeOutValues time) {
        int displayValue = time.getDisplayValue();
        config.setScreenTimeout(time.getValue());
        persistConfig();
        analyticsManager.logEventWithString(EventName.SETTINGS_DIM_DISPLAY, String.valueOf(displayValue));
        eventLogUtils.logSettingChange("ScreenTimeOut", displayValue);
        // Runs only after the value is saved and both log calls have finished.
        listener.onTimeoutChanged();
    }

    private void handleItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i maps straight to ScreenTimeOutValues.values()[i]. This holds because the
        // adapter was built from the same array in the same order.
        applyTimeout(ScreenTimeOutValues.values()[i]);
    }

    public static SettingsDimTimeoutFragment newInstance() {
        SettingsDimTimeoutFragment fragment = new SettingsDimTimeoutFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.SETTINGS_DIM_DISPLAY_TIMEOUT;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens inside super.onAttach, before the host check. A host that does not
        // implement OnFragmentInteractionListener makes attach fail with a RuntimeException.
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getTransactionTag() {
        return getString(R.string.menu_display_timeout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_dim_timeout, container, false);
        // Binding has to precede the adapter setup below, since listTimeoutOptions is null until
        // ButterKnife assigns it.
        ButterKnife.bind(this, view);
        // Rows use the platform single-choice layout and show each constant's toString text.
        ArrayAdapter<ScreenTimeOutValues> adapter = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_list_item_single_choice, ScreenTimeOutValues.values());
        listTimeoutOptions.setAdapter(adapter);
        // Checking the row does not fire the click listener, which is attached only on the next
        // line, so setup neither saves nor logs anything.
        listTimeoutOptions.setItemChecked(getSelectedTimeoutIndex(), true);
        listTimeoutOptions.setOnItemClickListener((adapterView, view1, i, l) -> handleItemClick(adapterView, view1, i, l));
        return view;
    }

    int getSelectedTimeoutIndex() {
        // If no constant matches, 0 is returned so the first row is checked, and config itself
        // stays unchanged until a row is clicked.
        int timeout = config.getScreenTimeout();
        for (int i = 0; i < ScreenTimeOutValues.values().length; i++) {
            if (ScreenTimeOutValues.values()[i].getValue() == timeout)
                return i;
        }
        return 0;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnFragmentInteractionListener {
        void onTimeoutChanged();
    }
}
