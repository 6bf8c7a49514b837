/*
 * Hilt entry point, installed in the activity component, through which a JournalActivity instance
 * is injected.
 */
package com.ellavio.mstock.journal.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = JournalActivity.class
)
@GeneratedEntryPoint
public interface JournalActivity_GeneratedInjector {
  void injectJournalActivity(JournalActivity journalActivity);
}
