/*
 * injectMembers has an empty body, so passing a repository to this injector changes none of its
 * fields.
 */
package com.ellavio.mstock.journal.model.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JournalRepository_MembersInjector implements MembersInjector<JournalRepository> {
  @Override
  public void injectMembers(JournalRepository instance) {
    // Members are injected by JournalRepository_Factory.
  }
}
