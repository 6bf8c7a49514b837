/*
 * Dagger factory for SoundUtils: each get() asks the provider for the current Context and passes
 * it to newInstance, which calls the SoundUtils constructor, so every call builds a new object.
 */
package com.ellavio.mstock.di.utils.sound;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoundUtils_Factory implements Factory<SoundUtils> {
  private Provider<Context> contextProvider;

  public SoundUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundUtils get() {
    return newInstance(contextProvider.get());
  }

  public static SoundUtils newInstance(Context context) {
    return new SoundUtils(context);
  }
}
