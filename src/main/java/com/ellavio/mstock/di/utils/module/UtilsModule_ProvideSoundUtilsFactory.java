/*
 * Supplies a SoundUtils by handing a Context from the stored provider to the provideSoundUtils
 * method of the UtilsModule held in the module field; the static proxy does the same with a module
 * and context from the caller.
 */
package com.ellavio.mstock.di.utils.module;

import android.content.Context;

import com.ellavio.mstock.di.utils.sound.SoundUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideSoundUtilsFactory implements Factory<SoundUtils> {
  private UtilsModule module;

  private Provider<Context> contextProvider;

  public UtilsModule_ProvideSoundUtilsFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundUtils get() {
    // Dagger's check turns a null from the module into a NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(
        module.provideSoundUtils(contextProvider.get()));
  }

  /** Proxies {@link UtilsModule#provideSoundUtils(Context)}. */
  public static SoundUtils provideSoundUtils(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSoundUtils(context));
  }
}
