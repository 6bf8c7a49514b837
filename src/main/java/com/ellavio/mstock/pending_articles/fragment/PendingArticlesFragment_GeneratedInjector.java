package com.ellavio.mstock.pending_articles.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PendingArticlesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PendingArticlesFragment_GeneratedInjector {
  /**
   * The Hilt base class casts generatedComponent() to this interface to fill this fragment's fields.
   */
  void injectPendingArticlesFragment(PendingArticlesFragment pendingArticlesFragment);
}
