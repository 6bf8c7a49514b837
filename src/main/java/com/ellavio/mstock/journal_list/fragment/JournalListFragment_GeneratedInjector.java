/*
 * Hilt entry point in the fragment component; the base class casts its component to this interface
 * and injects the list fragment through it once per instance.
 */
package com.ellavio.mstock.journal_list.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JournalListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface JournalListFragment_GeneratedInjector {
  void injectJournalListFragment(JournalListFragment journalListFragment);
}
