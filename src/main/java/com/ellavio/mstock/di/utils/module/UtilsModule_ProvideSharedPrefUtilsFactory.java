/*
 * Supplies a SharedPrefUtils by passing a Context from the stored provider to the
 * provideSharedPrefUtils method of the UtilsModule given at construction; the static proxy takes
 * the module and context directly.
 */
package com.ellavio.mstock.di.utils.module;

import android.content.Context;

import com.ellavio.mstock.di.utils.SharedPrefUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideSharedPrefUtilsFactory implements Factory<SharedPrefUtils> {
  private UtilsModule module;

  private Provider<Context> contextProvider;

  public UtilsModule_ProvideSharedPrefUtilsFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefUtils get() {
    // No result is kept between calls, so each get() reaches the module again, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideSharedPrefUtils(contextProvider.get()));
  }

  /** Proxies {@link UtilsModule#provideSharedPrefUtils(Context)}. */
  public static SharedPrefUtils provideSharedPrefUtils(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSharedPrefUtils(context));
  }
}
