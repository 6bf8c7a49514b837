/*
 * Supplies a User that RoomModule.INSTANCE derives from a UserDao; get() obtains the DAO from the
 * stored provider on each call, while the static proxy takes one from the caller.
 */
package com.ellavio.mstock.di.room.module;

import com.ellavio.mstock.di.room.dao.UserDao;
import com.ellavio.mstock.login.model.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideSavedUserFactory implements Factory<User> {
  private Provider<UserDao> userDaoProvider;

  public RoomModule_ProvideSavedUserFactory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public User get() {
    // Dagger's null check means a null User from the module raises NullPointerException at this
    // point instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideSavedUser(userDaoProvider.get()));
  }

  /** Proxies {@link RoomModule#provideSavedUser(UserDao)}. */
  public static User provideSavedUser(UserDao userDao) {
    return Preconditions.checkNotNullFromProvides(
        RoomModule.INSTANCE.provideSavedUser(userDao));
  }
}
