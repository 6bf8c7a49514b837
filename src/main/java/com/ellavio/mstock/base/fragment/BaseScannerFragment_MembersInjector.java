/*
 * Dagger MembersInjector that fills BaseScannerFragment's package-private soundUtils field from
 * its provider; this class sets none of the fields declared in BaseFragment.
 */
package com.ellavio.mstock.base.fragment;

import com.ellavio.mstock.di.utils.sound.SoundUtils;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseScannerFragment_MembersInjector implements MembersInjector<BaseScannerFragment> {
  private final Provider<SoundUtils> soundUtilsProvider;

  public BaseScannerFragment_MembersInjector(Provider<SoundUtils> soundUtilsProvider) {
    this.soundUtilsProvider = soundUtilsProvider;
  }

  @Override
  public void injectMembers(BaseScannerFragment instance) {
    // soundUtils must be set before any scan callback, because onScanSuccess and onScanFailure use
    // it whenever sound or vibration is switched on.
    injectSoundUtils(instance, soundUtilsProvider.get());
  }

  public static void injectSoundUtils(BaseScannerFragment instance, SoundUtils soundUtils) {
    instance.soundUtils = soundUtils;
  }
}
