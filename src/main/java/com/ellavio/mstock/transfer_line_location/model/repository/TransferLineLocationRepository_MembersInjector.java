/*
 * Member injector for TransferLineLocationRepository whose injectMembers leaves the instance
 * unchanged; the repository factory sets the Context and EventLogUtils instead.
 */
package com.ellavio.mstock.transfer_line_location.model.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransferLineLocationRepository_MembersInjector implements MembersInjector<TransferLineLocationRepository> {
  @Override
  public void injectMembers(TransferLineLocationRepository instance) {
  }
}
