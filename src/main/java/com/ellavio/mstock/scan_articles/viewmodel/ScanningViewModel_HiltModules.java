/*
 * Registers ScanningViewModel with Hilt. BindsModule is installed in ViewModelComponent and
 * declares no bindings. KeyModule is installed in ActivityRetainedComponent and adds the view
 * model's class name to the HiltViewModelMap key set.
 */
package com.ellavio.mstock.scan_articles.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = ScanningViewModel.class
)
public final class ScanningViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches ScanningViewModel's fully qualified name, which the key set uses to identify the
      // view model; moving or renaming the class requires the same change here.
      return "com.ellavio.mstock.scan_articles.viewmodel.ScanningViewModel";
    }
  }
}
