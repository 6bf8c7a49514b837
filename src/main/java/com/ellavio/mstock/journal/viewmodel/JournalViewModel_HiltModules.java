/*
 * Hilt modules for JournalViewModel. One is an empty binds module installed in the
 * activity-retained component. The other is a key module in the singleton component that adds the
 * view model's fully qualified class name to Hilt's view-model key set.
 */
package com.ellavio.mstock.journal.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = JournalViewModel.class
)
public final class JournalViewModel_HiltModules {
  private JournalViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This string matches JournalViewModel's fully qualified class name. Renaming or moving the
      // class without updating it breaks the match.
      return "com.ellavio.mstock.journal.viewmodel.JournalViewModel";
    }
  }
}
