/*
 * Supplies a JournalLineDao to Dagger from RoomModule.INSTANCE, which builds it from an
 * AppDatabase; get() takes the database from the stored provider on each call, while the static
 * proxy uses one the caller passes in.
 */
package com.ellavio.mstock.di.room.module;

import com.ellavio.mstock.di.room.dao.JournalLineDao;
import com.ellavio.mstock.di.room.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideJournalLineDaoFactory implements Factory<JournalLineDao> {
  private Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideJournalLineDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JournalLineDao get() {
    // A null from the module is turned into a NullPointerException by the Dagger check rather than
    // handed to the injection target.
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideJournalLineDao(databaseProvider.get()));
  }

  /** Proxies {@link RoomModule#provideJournalLineDao(AppDatabase)}. */
  public static JournalLineDao provideJournalLineDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideJournalLineDao(database));
  }
}
