package com.ellavio.mstock.journal_list.view;

import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.utils.interfaces.IObjectSelectionListener;
import com.ellavio.mstock.utils.interfaces.ISnackbarActionHandler;

import java.util.List;

/**
 *
JournalListView.java
This interface represents all the actions that can be carried over for journal lists
 */

public interface JournalListView {

    /**
     * show a snackbar that gives an option(action) for the user to retry loading Journals
     * @param takeAction handler invoked when the user takes the action
     */
    void showSnackbar(ISnackbarActionHandler takeAction);

    /**
     * called once loading has finished, to remove the loading state
     */
    void showProgress();

    /**
     * shows a populated list of journals
     * @param journals journals to display
     */
    void showJournals(List journals);


    // display an error message
    void showError(String message);

    // provide a listener to be called when one of the displayed journals is selected
    void setSelectionListener(IObjectSelectionListener selectionListener);

    /**
     * show a loading state, usually a progress bar
     */
    void showLoading();

    /**
     * open the selected journal
     * @param selectedJournal journal chosen by the user
     */
    void openJournal(Journal selectedJournal);

    // retry loading the journals
    void retryLoad();
}
