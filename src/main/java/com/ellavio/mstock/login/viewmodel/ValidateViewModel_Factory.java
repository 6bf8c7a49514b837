/*
 * Supplies ValidateViewModel instances to Dagger. get builds one with the LoginRepository from its
 * provider, then assigns the UserDao field through
 * ValidateViewModel_MembersInjector.injectUserDao. Each get call creates a new view model and asks
 * both providers again.
 */
package com.ellavio.mstock.login.viewmodel;

import com.ellavio.mstock.di.room.dao.UserDao;
import com.ellavio.mstock.login.model.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateViewModel_Factory implements Factory<ValidateViewModel> {
  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<UserDao> userDaoProvider;

  public ValidateViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserDao> userDaoProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
  }

  // create only stores the providers; nothing is resolved until get.
  public static ValidateViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserDao> userDaoProvider) {
    return new ValidateViewModel_Factory(loginRepositoryProvider, userDaoProvider);
  }

  @Override
  public ValidateViewModel get() {
    // userDao is assigned only after the constructor returns, so the ValidateViewModel constructor
    // cannot use it.
    ValidateViewModel instance = newInstance(loginRepositoryProvider.get());
    ValidateViewModel_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    return instance;
  }

  public static ValidateViewModel newInstance(LoginRepository loginRepository) {
    return new ValidateViewModel(loginRepository);
  }
}
