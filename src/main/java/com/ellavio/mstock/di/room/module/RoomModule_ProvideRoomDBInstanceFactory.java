/*
 * Supplies the AppDatabase itself, built by RoomModule.INSTANCE from an Android Context; the DAO
 * factories in this package each take a Provider<AppDatabase>, the type this class produces.
 */
package com.ellavio.mstock.di.room.module;

import android.content.Context;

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
public final class RoomModule_ProvideRoomDBInstanceFactory implements Factory<AppDatabase> {
  private Provider<Context> contextProvider;

  public RoomModule_ProvideRoomDBInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // This factory keeps no cached database, so every get() fetches a context and goes back to the
    // module, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideRoomDBInstance(contextProvider.get()));
  }

  /** Proxies {@link RoomModule#provideRoomDBInstance(Context)}. */
  public static AppDatabase provideRoomDBInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideRoomDBInstance(context));
  }
}
