/*
 * Hilt modules installed in ViewModelComponent for WarehouseViewModel. BindsModule declares no
 * bindings. KeyModule adds the view model's fully qualified class name to the HiltViewModelMap key
 * set, which Hilt uses to find the view models it manages.
 */
package com.ellavio.mstock.warehouse.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = WarehouseViewModel.class
)
public final class WarehouseViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The literal equals WarehouseViewModel's fully qualified name, and it does not follow a
      // rename or move of that class on its own.
      return "com.ellavio.mstock.warehouse.viewmodel.WarehouseViewModel";
    }
  }
}
