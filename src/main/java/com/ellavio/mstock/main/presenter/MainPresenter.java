/*
 * Presenter that, once constructed, runs MainView's setup steps and starts the journal summary
 * load. The view does the loading itself; the presenter passes a callback that maps start, error
 * and success to showLoading, showError and showSummary on the same view.
 */
package com.ellavio.mstock.main.presenter;

import com.ellavio.mstock.base.presenter.BasePresenter;
import com.ellavio.mstock.home.model.JournalSummary;
import com.ellavio.mstock.journal.interfaces.JournalSummaryLoadCallback;
import com.ellavio.mstock.main.view.MainView;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter implements BasePresenter {

    private final MainView view;

    private final List<JournalSummary> summaries=new ArrayList<>();

    public MainPresenter(MainView view){
        this.view=view;
        this.initialize();
    }

    /**
     * Runs from the constructor, so the view must accept these calls before the presenter
     * reference is even returned. Each further call repeats every setup step and starts another
     * load.
     */
    public void initialize() {
        this.view.setupViews();
        this.view.setupAdapter();
        this.view.setupDrawer();
        this.view.setupListeners();
        this.loadSummary();
    }

    public void loadSummary() {
        this.view.loadJournalSummary(new JournalSummaryLoadCallback() {
            @Override
            public void onLoadStart() {
                view.showLoading();
            }

            @Override
            public void onLoadError(String errorMessage) {
                view.showError(errorMessage);
            }

            @Override
            public void onLoadSuccess(JournalSummary summary) {
                view.showSummary(summary);
            }
        });
    }
}
