/*
 * Supplies a UserDao built by RoomModule.INSTANCE from an AppDatabase, which get() takes from the
 * stored provider and the static proxy takes as an argument.
 */
package com.ellavio.mstock.di.room.module;

import com.ellavio.mstock.di.room.dao.UserDao;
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
public final class RoomModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideUserDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // The database is requested only here, when a UserDao is actually needed, and the module's
    // result is null-checked before it is returned.
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideUserDao(databaseProvider.get()));
  }

  /** Proxies {@link RoomModule#provideUserDao(AppDatabase)}. */
  public static UserDao provideUserDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideUserDao(database));
  }
}
