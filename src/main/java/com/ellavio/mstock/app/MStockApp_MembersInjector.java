/*
 * Copies seven provided values into the matching fields of an MStockApp. The constructor only
 * stores the providers. injectMembers asks each provider for one value and hands it to a static
 * setter, in a fixed order that ends with the Config. The static setters write the fields
 * directly, which works because they share MStockApp's package, and each can also be called alone
 * to set a single field.
 */
package com.ellavio.mstock.app;

import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager;
import com.ellavio.mstock.di.room.dao.ConfigDao;
import com.ellavio.mstock.di.room.dao.UserDao;
import com.ellavio.mstock.di.utils.locale.LocaleUtils;
import com.ellavio.mstock.di.utils.logging.EventLogUtils;
import com.ellavio.mstock.login.model.repository.LoginRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MStockApp_MembersInjector implements MembersInjector<MStockApp> {
  /**
   * No provider is queried until injectMembers runs, so building this injector resolves nothing.
   * Whether two injections get the same object depends on how each provider is scoped.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<EventLogUtils> eventLogUtilsProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<Config> configProvider;

  public MStockApp_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigDao> configDaoProvider, Provider<EventLogUtils> eventLogUtilsProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserDao> userDaoProvider, Provider<Config> configProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configDaoProvider = configDaoProvider;
    this.eventLogUtilsProvider = eventLogUtilsProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.configProvider = configProvider;
  }

  /**
   * Calls get() once per provider on every call, so injecting the same instance twice overwrites
   * all seven fields with freshly provided values.
   */
  @Override
  public void injectMembers(MStockApp instance) {
    MStockApp_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    MStockApp_MembersInjector.injectConfigDao(instance, configDaoProvider.get());
    MStockApp_MembersInjector.injectEventLogUtils(instance, eventLogUtilsProvider.get());
    MStockApp_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    MStockApp_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    MStockApp_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    MStockApp_MembersInjector.injectConfig(instance, configProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectAnalyticsManager(MStockApp instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectConfigDao(MStockApp instance, ConfigDao configDao) {
    instance.configDao = configDao;
  }

  public static void injectEventLogUtils(MStockApp instance, EventLogUtils eventLogUtils) {
    instance.eventLogUtils = eventLogUtils;
  }

  public static void injectLocaleUtils(MStockApp instance, LocaleUtils localeUtils) {
    instance.localeUtils = localeUtils;
  }

  public static void injectLoginRepository(MStockApp instance, LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectConfig(MStockApp instance, Config config) {
    instance.config = config;
  }

  public static void injectUserDao(MStockApp instance, UserDao userDao) {
    instance.userDao = userDao;
  }
}
