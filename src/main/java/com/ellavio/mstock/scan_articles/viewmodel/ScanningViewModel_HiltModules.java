package com.ellavio.mstock.scan_articles.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ScanningViewModel.class
)
public final class ScanningViewModel_HiltModules {
  /**
   * Holds no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * The key is a plain string literal, so it must equal ScanningViewModel's fully qualified name.
   * Moving or renaming the class means updating this string by hand.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ellavio.mstock.scan_articles.viewmodel.ScanningViewModel";
    }
  }
}
