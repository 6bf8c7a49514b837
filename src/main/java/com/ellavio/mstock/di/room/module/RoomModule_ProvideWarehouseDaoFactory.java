/*
 * Supplies a WarehouseDao to Dagger by letting RoomModule.INSTANCE build it from an AppDatabase;
 * get() asks the stored provider for the database, while the static proxy uses one supplied by the
 * caller.
 */
package com.ellavio.mstock.di.room.module;

import com.ellavio.mstock.di.room.dao.WarehouseDao;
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
public final class RoomModule_ProvideWarehouseDaoFactory implements Factory<WarehouseDao> {
  private Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideWarehouseDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WarehouseDao get() {
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideWarehouseDao(databaseProvider.get()));
  }

  /** Proxies {@link RoomModule#provideWarehouseDao(AppDatabase)}. */
  public static WarehouseDao provideWarehouseDao(AppDatabase database) {
    // Same null check as get(): a null DAO from the module throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideWarehouseDao(database));
  }
}
