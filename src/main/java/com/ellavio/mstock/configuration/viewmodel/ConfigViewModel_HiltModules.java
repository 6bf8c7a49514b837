/*
 * Registers ConfigViewModel with Hilt: KeyModule adds the class's fully qualified name to the
 * view-model key set in ViewModelComponent, and BindsModule, installed in
 * ActivityRetainedComponent, declares no bindings.
 */
package com.ellavio.mstock.configuration.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = ConfigViewModel.class
)
public final class ConfigViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string acts as the key and must equal ConfigViewModel's fully qualified name;
      // renaming or moving the class without updating it breaks the lookup.
      return "com.ellavio.mstock.configuration.viewmodel.ConfigViewModel";
    }
  }
}
