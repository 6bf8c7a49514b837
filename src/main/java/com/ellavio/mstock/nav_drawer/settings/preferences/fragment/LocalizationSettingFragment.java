/*
 * Shows the Language constants as a single-choice list, checks the one whose tag matches the tag
 * stored in config, and applies a language when its row is clicked. Applying sets the activity
 * locale, saves the tag in config, logs the change and notifies the host activity through
 * OnFragmentInteractionListener. The host is captured in onAttach and released in onDetach, so the
 * click path expects an attached fragment.
 */
package com.ellavio.mstock.nav_drawer.settings.preferences.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.nav_drawer.settings.model.Language;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Inherited fields such as config are injected during onAttach, before any view callback
 * uses them.
 */
@AndroidEntryPoint
public class LocalizationSettingFragment extends Hilt_LocalizationSettingFragment {

    /**
     * The host activity, set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener listener;

    @BindView(R.id.list_language_options)
    ListView listLanguageOptions;

    public LocalizationSettingFragment() {
    }

    /**
     * The locale is set first, then the tag is saved via config.setBranchCode and persistConfig,
     * then both logs run. The listener is called last, after the setting is persisted.
     */
    private void applyLanguage(Language language) {
        localeUtils.setLocale(getActivity(),language);
        String tag = language.getLanguageTag();
        config.setBranchCode(tag);
        persistConfig();
        analyticsManager.logEventWithString(EventName.SETTINGS_LANGUAGE, tag);
        eventLogUtils.logSettingChange("Language", tag);
        listener.onLanguageChanged();
    }

    /**
     * Compares the stored tag with each constant in declaration order. A missing or unknown tag,
     * such as null, falls back to 0, which checks ENGLISH.
     */
    private int getSelectedLanguageIndex() {
        String tag = config.getBranchCode();
        for (int i = 0; i < Language.values().length; i++) {
            if (Language.values()[i].getLanguageTag().equals(tag))
                return i;
        }
        return 0;
    }

    public static LocalizationSettingFragment newInstance() {
        LocalizationSettingFragment fragment = new LocalizationSettingFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Items are Language.values() in declaration order, and each row's text comes from
        // Language.toString, which needs Language.setAppContext to have run.
        ArrayAdapter<Language> adapter = new ArrayAdapter<>(
                getContext(), R.layout.mu_single_selection_list_item, Language.values());
        listLanguageOptions.setAdapter(adapter);
        listLanguageOptions.setItemChecked(getSelectedLanguageIndex(), true);
        // List position equals the constant's ordinal, so clicking position 1 applies DUTCH.
        listLanguageOptions.setOnItemClickListener((adapterView, view1, i, l) -> applyLanguage(Language.values()[i]));
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.SETTINGS_LANGUAGE;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach performs injection first. A host that does not implement
        // OnFragmentInteractionListener makes attach fail with a RuntimeException.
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
        return getString(R.string.title_fragment_localization_settings);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_localization, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnFragmentInteractionListener {
        void onLanguageChanged();
    }
}
