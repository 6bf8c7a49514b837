/*
 * Registers TransferLineLocationViewModel with Hilt's view model support. BindsModule is installed
 * in the view model component and declares no bindings. KeyModule is installed in the
 * activity-retained component and adds the view model's fully qualified class name to the
 * HiltViewModelMap key set, marking it as a view model Hilt can create.
 */
package com.ellavio.mstock.transfer_line_location.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = TransferLineLocationViewModel.class
)
public final class TransferLineLocationViewModel_HiltModules {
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
      return "com.ellavio.mstock.transfer_line_location.viewmodel.TransferLineLocationViewModel";
    }
  }
}
