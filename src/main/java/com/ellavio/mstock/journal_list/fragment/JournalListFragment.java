/*
 * Shows the journals of one type in a list and passes loading, selection, scrolling and the add
 * action to a host activity that must implement OnListFragmentInteractionListener. A
 * JournalListPresenter created in onCreate drives the screen: onViewCreated calls loadJournals,
 * onStart and pull-to-refresh call retry, and the presenter calls back view methods such as
 * retryLoad, showJournals and setSelectionListener. retryLoad asks the host for data, sorts it
 * newest first and returns it to the presenter. Results reach the adapter through updateAdapter on
 * the UI thread.
 */
package com.ellavio.mstock.journal_list.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellavio.mstock.R;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.journal.interfaces.JournalLoadCallback;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal_list.adapter.JournalItemViewAdapter;
import com.ellavio.mstock.journal_list.interfaces.OnJournalSelected;
import com.ellavio.mstock.journal_list.presenter.JournalListPresenter;
import com.ellavio.mstock.journal_list.view.JournalListView;
import com.ellavio.mstock.utils.Helper;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AndroidEntryPoint
public class JournalListFragment extends Hilt_JournalListFragment implements JournalListView {

    /**
     * Backing list handed to the adapter in setSelectionListener; created empty there if still
     * null.
     */
    private List journals;

    private JournalListFragment.OnListFragmentInteractionListener listener;

    private JournalListPresenter presenter;

    RecyclerView recyclerView;

    SwipeRefreshLayout swipeRefreshLayout;

    View emptyView;

    private JournalItemViewAdapter adapter;

    /**
     * This is set by newInstance, restored from the arguments in onAttach before the screen name
     * is read, and must be non-null, because switching on a null enum throws NullPointerException.
     */
    private Journal.Type journalType;

    private static final String ARG_JOURNAL_TYPE = "journal_type";

    /**
     * The type is kept in the field and in the arguments, so a fragment the system recreates
     * without newInstance can still read it in onAttach.
     */
    public static JournalListFragment newInstance(Journal.Type journalType) {
        JournalListFragment fragment = new JournalListFragment();
        fragment.journalType = journalType;
        Bundle args = new Bundle();
        args.putSerializable(ARG_JOURNAL_TYPE, journalType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, in addition to the loadJournals call made once the view is created.
        presenter.retry();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadJournals();
    }

    public interface OnListFragmentInteractionListener extends OnJournalSelected {
        void onJournalsEmpty();

        void loadJournals(JournalLoadCallback callback);

        void onScrolled(int dy);

        void onAddJournal();
    }

    @Override
    public void retryLoad() {
        // The empty view is hidden while loading and shown again on a lost connection or an error,
        // but not on success, where updateAdapter decides.
        adapter.hideEmptyView();
        listener.loadJournals(new JournalLoadCallback() {
            @Override
            public void onNoConnection() {
                presenter.onLoadFailed();
                adapter.showEmptyView();
            }

            @Override
            public void onError(String message) {
                presenter.showMessage(message);
                adapter.showEmptyView();
            }

            @Override
            public void onLoaded(List items) {
                // A null creation date makes the comparator throw; the exception is printed and
                // the list goes to the presenter unsorted or partly sorted.
                try {
                    // Newest journals first
                    Collections.sort(items, (o1, o2) -> ((Journal) o2).getCreationDate().compareTo(((Journal) o1).getCreationDate()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                presenter.onJournalsLoaded(items);
            }
        });
    }

    private void onRefresh() {
        presenter.retry();
    }

    @Override
    public void showLoading() {
        // Only installs the pull-to-refresh handler, which routes to presenter.retry.
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void showJournals(List journals) {
        // When getActivity() returns null the result is dropped. Otherwise adapter changes are posted with
        // runOnUiThread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> updateAdapter(journals));
        }
    }

    @Override
    protected FragmentScreenName getScreenName() {
        // DEFAULT and any type not listed fall through to the generic list screen name.
        switch (journalType) {
            case PURCHASE:
                return FragmentScreenName.PURCHASE_JOURNAL;
            case TRANSFER:
                return FragmentScreenName.TRANSFER_JOURNAL;
            case INVENTORY:
                return FragmentScreenName.INVENTORY_JOURNAL;
            case MUTATION:
                return FragmentScreenName.MUTATION_JOURNAL;
        }
        return FragmentScreenName.JOURNAL_LIST;
    }

    private void updateAdapter(List journals) {
        // An empty result only shows the empty view; replaceItems is not called, so the adapter
        // keeps its previous items.
        if (journals.size() > 0) {
            adapter.replaceItems(journals);
            adapter.hideEmptyView();
        } else {
            adapter.showEmptyView();
        }
    }

    @Override
    public void openJournal(Journal journal) {
        listener.onSelected(journal);
    }

    @Override
    public void showProgress() {
        // Stops the swipe-refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showSnackbar(ISnackbarActionHandler actionHandler) {
        showDefaultSnackbar(actionHandler);
    }

    @Override
    public void onAttach(Context context) {
        // The type is read before super.onAttach, which runs Hilt injection; a missing argument
        // keeps whatever newInstance set.
        if (getArguments() != null && getArguments().getSerializable(ARG_JOURNAL_TYPE) != null) {
            journalType = (Journal.Type) getArguments().getSerializable(ARG_JOURNAL_TYPE);
        }
        super.onAttach(context);
        // The host activity must implement the interaction listener, otherwise attaching fails
        // with a RuntimeException.
        if (context instanceof OnListFragmentInteractionListener) {
            listener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected String getTransactionTag() {
        // Types not listed yield an empty tag.
        switch (journalType) {
            case PURCHASE:
                return getString(R.string.purchase_order);
            case TRANSFER:
                return getString(R.string.transfer_order);
            case INVENTORY:
                return getString(R.string.stock_count);
            case MUTATION:
                return getString(R.string.the_mutation);
        }
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Created here, so it exists before onViewCreated and onStart call into it.
        this.presenter = new JournalListPresenter(this);
    }

    @Override
    public void showError(String message) {
        Helper.showToast(getContext(), message);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_journal, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_journal_list, container, false);
        recyclerView = view.findViewById(R.id.list);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        emptyView = view.findViewById(R.id.empty_view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so the listener must not be used by callbacks that arrive after
        // detaching.
        listener = null;
    }

    /**
     * Needs the views from onCreateView, so it must run after the view is created; each call
     * builds a new layout manager and adapter over the same journals list.
     */
    @Override
    public void setSelectionListener(IObjectSelectionListener selectionListener) {
        if (journals == null)
            journals = new ArrayList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // noinspection Unchecked
        adapter = new JournalItemViewAdapter(
                getActivity(), journals, selectionListener, listener, locationDao, sharedPrefUtils);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        adapter.hideEmptyView();
        // Seeded from a stored prompt flag and forced true by the first scroll state change below.
        adapter.tutorialShown = sharedPrefUtils.wasPromptShown(333);
        // Forwards scroll state changes and marks the tutorial as shown
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Passes the scroll state constant from RecyclerView, not a pixel distance, to
                // onScrolled.
                listener.onScrolled(newState);
                adapter.tutorialShown = true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the new-journal action is handled here, and every item is still passed to super.onOptionsItemSelected.
        if (itemId == R.id.action_new_journal) {
            listener.onAddJournal();
        }
        return super.onOptionsItemSelected(item);
    }
}
