/*
 * injectMembers leaves the repository unchanged. The Context and EventLogUtils are injected by
 * ScanningRepository_Factory instead.
 */
package com.ellavio.mstock.scan_articles.model.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ScanningRepository_MembersInjector
    implements MembersInjector<ScanningRepository> {

  @Override
  public void injectMembers(ScanningRepository instance) {
  }

}
