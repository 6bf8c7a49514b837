package com.ellavio.mstock.nav_drawer.tutorialslide.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TutorialSlideFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TutorialSlideFragment_GeneratedInjector {
  /**
   * Reached through the base class's inject(), which casts the object from generatedComponent() to this interface.
   */
  void injectTutorialSlideFragment(TutorialSlideFragment tutorialSlideFragment);
}
