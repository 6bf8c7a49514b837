/*
 * Supplies a ConfigDao to Dagger by asking RoomModule.INSTANCE to build one from an AppDatabase;
 * get() pulls that database from the stored provider, while the static proxy takes one the caller
 * already holds.
 */
package com.ellavio.mstock.di.room.module;

import com.ellavio.mstock.di.room.dao.ConfigDao;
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
public final class RoomModule_ProvideConfigDaoFactory implements Factory<ConfigDao> {
  /**
   * Read only inside get(), so building the factory does not yet ask for a database.
   */
  private Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideConfigDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  /**
   * Static entry point that does exactly what the constructor does, wrapping the given provider
   * without resolving it.
   */
  public static RoomModule_ProvideConfigDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvideConfigDaoFactory(databaseProvider);
  }

  @Override
  public ConfigDao get() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // DAO fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideConfigDao(databaseProvider.get()));
  }

  /** Proxies {@link RoomModule#provideConfigDao(AppDatabase)}. */
  public static ConfigDao provideConfigDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideConfigDao(database));
  }
}
