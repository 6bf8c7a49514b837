/*
 * Hilt entry point in the fragment component; the generated base class casts its component to this
 * interface and calls the inject method once per instance.
 */
package com.ellavio.mstock.journal_list.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateJournalDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CreateJournalDialog_GeneratedInjector {
  void injectCreateJournalDialog(CreateJournalDialog createJournalDialog);
}
