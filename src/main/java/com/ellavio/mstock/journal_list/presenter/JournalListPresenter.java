package com.ellavio.mstock.journal_list.presenter;

import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal_list.view.JournalListView;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;

import java.util.List;

/**
 *
JournalListPresenter.java
This class represents the presenter(MVP Pattern) for the journal list,
driving the JournalListView layer.
 */

public class JournalListPresenter implements BasePresenter{
    private final JournalListView view;

    public JournalListPresenter(JournalListView view)
    {
        this.view=view;
    }

    /**
     * This only shows the loading state and registers the selection listener. The results arrive
     * through onJournalsLoaded or onLoadFailed.
     */
    public void loadJournals()
    {
        //show load visual
        view.showLoading();

        // handle user selections
        IObjectSelectionListener selectionListener = object -> handleSelection(object);

        view.setSelectionListener(selectionListener);
    }

    /**
     * Only Journal objects may reach the listener; any other type throws ClassCastException at the
     * cast.
     */
    private void handleSelection(Object object) {
        //retrieve selected object
        final Journal selectedJournal = (Journal) object;

        //open the selected journal
        view.openJournal(selectedJournal);
    }

    /**
     * The snackbar action from onLoadFailed ends up here.
     */
    public void retry()
    {
        //tell view to retry
        view.retryLoad();
    }

    /**
     *
     * @param journals journals to be passed to the view
     */
    public void onJournalsLoaded(List journals)
    {
        //remove the load visual
        view.showProgress();

        // showProgress is called before this because, per the view contract, it clears the loading
        // state.
        view.showJournals(journals);
    }

    /**
     *
     * @param message  message to be passed to the view
     */
    public void showMessage(String message) {
        //remove the loader and show error message
        view.showProgress();
        view.showError(message);
    }

    /**
     * load failed so provide ui to refresh
     */
    public void onLoadFailed()
    {
        //remove the loader
        view.showProgress();
        //give the user a way to retry loading
        view.showSnackbar(this::retry);
    }
}
