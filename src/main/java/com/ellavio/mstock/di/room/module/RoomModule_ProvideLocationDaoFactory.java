/*
 * Supplies a LocationDao to Dagger: RoomModule.INSTANCE builds it from an AppDatabase that get()
 * obtains from the stored provider, or that the caller passes directly to the static proxy.
 */
package com.ellavio.mstock.di.room.module;

import com.ellavio.mstock.di.room.dao.LocationDao;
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
public final class RoomModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  private Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideLocationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationDao get() {
    // Each call asks the provider again; whether the same database comes back depends on how that
    // provider is bound, and a null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideLocationDao(databaseProvider.get()));
  }

  /** Proxies {@link RoomModule#provideLocationDao(AppDatabase)}. */
  public static LocationDao provideLocationDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideLocationDao(database));
  }
}
