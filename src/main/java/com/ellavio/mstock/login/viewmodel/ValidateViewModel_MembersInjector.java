/*
 * Sets the UserDao field of a ValidateViewModel. injectMembers takes a value from the provider on
 * every call, and the static injectUserDao, which ValidateViewModel_Factory also calls, writes
 * that value straight into the field.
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
public final class ValidateViewModel_MembersInjector implements MembersInjector<ValidateViewModel> {
  private final Provider<UserDao> userDaoProvider;

  public ValidateViewModel_MembersInjector(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public void injectMembers(ValidateViewModel instance) {
    injectUserDao(instance, userDaoProvider.get());
  }

  public static void injectUserDao(ValidateViewModel instance, UserDao userDao) {
    // Assigning the field directly only works while userDao stays non-private and can be reached
    // from this package.
    instance.userDao = userDao;
  }
}
