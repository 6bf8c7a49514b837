/*
 * Injects JournalActivity's VersionUtils dependency: injectMembers takes a value from the provider
 * on each call and writes it straight into the activity's versionUtils field.
 */
package com.ellavio.mstock.journal.activity;

import com.ellavio.mstock.di.utils.version.VersionUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class JournalActivity_MembersInjector implements MembersInjector<JournalActivity> {
  private final Provider<VersionUtils> versionUtilsProvider;

  public JournalActivity_MembersInjector(Provider<VersionUtils> versionUtilsProvider) {
    this.versionUtilsProvider = versionUtilsProvider;
  }

  @Override
  public void injectMembers(JournalActivity instance) {
    injectVersionUtils(instance, versionUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so versionUtils cannot be private in JournalActivity.
   */
  public static void injectVersionUtils(JournalActivity instance, VersionUtils versionUtils) {
    instance.versionUtils = versionUtils;
  }
}
