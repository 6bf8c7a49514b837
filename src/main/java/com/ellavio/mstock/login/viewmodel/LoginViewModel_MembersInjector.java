/*
 * Sets the UserDao field of a LoginViewModel. injectMembers takes a value from the provider on
 * every call, and the static injectUserDao, which LoginViewModel_Factory also calls, writes that
 * value straight into the field.
 */
package com.ellavio.mstock.login.viewmodel;

import com.ellavio.mstock.di.room.dao.UserDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<UserDao> userDaoProvider;

  public LoginViewModel_MembersInjector(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectUserDao(instance, userDaoProvider.get());
  }

  public static void injectUserDao(LoginViewModel instance, UserDao userDao) {
    // Assigning the field directly only works while userDao stays non-private and can be reached
    // from this package.
    instance.userDao = userDao;
  }
}
