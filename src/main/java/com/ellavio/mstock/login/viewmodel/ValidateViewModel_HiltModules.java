/*
 * Registers ValidateViewModel with Hilt. KeyModule adds the class name to the set of view-model
 * keys in the singleton component, and BindsModule, installed in the view-model component,
 * declares no bindings.
 */
package com.ellavio.mstock.login.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(topLevelClass = ValidateViewModel.class)
public final class ValidateViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is ValidateViewModel's fully qualified class name, written out as a literal
      // string.
      return "com.ellavio.mstock.login.viewmodel.ValidateViewModel";
    }
  }
}
