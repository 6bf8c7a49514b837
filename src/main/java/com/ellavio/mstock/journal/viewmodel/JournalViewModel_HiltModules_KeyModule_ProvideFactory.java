/*
 * Supplies the JournalViewModel key string from KeyModule and checks that it is not null.
 */
package com.ellavio.mstock.journal.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JournalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    // checkNotNullFromProvides throws if the provides method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(JournalViewModel_HiltModules.KeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final JournalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JournalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
