/*
 * Supplies LoginViewModel instances to Dagger. get builds one with the LoginRepository from its
 * provider, then assigns the UserDao field through LoginViewModel_MembersInjector.injectUserDao.
 * Each get call creates a new view model and asks both providers again.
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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<UserDao> userDaoProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserDao> userDaoProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
  }

  // create only stores the providers; nothing is resolved until get.
  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserDao> userDaoProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, userDaoProvider);
  }

  @Override
  public LoginViewModel get() {
    // userDao is assigned only after the constructor returns, so the LoginViewModel constructor
    // cannot use it.
    LoginViewModel instance = newInstance(loginRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    return instance;
  }

  public static LoginViewModel newInstance(LoginRepository loginRepository) {
    return new LoginViewModel(loginRepository);
  }
}
