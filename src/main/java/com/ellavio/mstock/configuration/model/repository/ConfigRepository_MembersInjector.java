/*
 * injectMembers leaves the instance unchanged; ConfigRepository_Factory.get sets the Context and
 * EventLogUtils members itself.
 */
package com.ellavio.mstock.configuration.model.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConfigRepository_MembersInjector implements MembersInjector<ConfigRepository> {
  @Override
  public void injectMembers(ConfigRepository instance) {
  }
}
