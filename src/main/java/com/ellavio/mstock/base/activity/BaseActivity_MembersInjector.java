/*
 * Fills the ten injected fields of a BaseActivity, from data access objects to the config and the
 * user. The constructor keeps the providers. injectMembers takes one value from each provider and
 * passes it to a static setter, starting with ConfigDao and ending with LocationDao. The setters
 * assign the protected fields directly, which the language allows because this class shares
 * BaseActivity's package.
 */
package com.ellavio.mstock.base.activity;

import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager;
import com.ellavio.mstock.di.room.dao.ConfigDao;
import com.ellavio.mstock.di.room.dao.JournalLineDao;
import com.ellavio.mstock.di.room.dao.LocationDao;
import com.ellavio.mstock.di.room.dao.UserDao;
import com.ellavio.mstock.di.room.dao.WarehouseDao;
import com.ellavio.mstock.di.utils.SharedPrefUtils;
import com.ellavio.mstock.di.utils.locale.LocaleUtils;
import com.ellavio.mstock.login.model.User;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * No provider is asked for a value until injectMembers runs, so constructing the injector
   * resolves nothing.
   */
  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<Config> configProvider;

  private final Provider<JournalLineDao> journalLineDaoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<User> userProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPrefUtils> sharedPrefUtilsProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<WarehouseDao> warehouseDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  /**
   * Stores the ten providers unchanged, without calling any of them.
   */
  public BaseActivity_MembersInjector(Provider<ConfigDao> configDaoProvider,
      Provider<Config> configProvider, Provider<JournalLineDao> journalLineDaoProvider,
      Provider<LocaleUtils> localeUtilsProvider, Provider<User> userProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPrefUtils> sharedPrefUtilsProvider, Provider<UserDao> userDaoProvider,
      Provider<WarehouseDao> warehouseDaoProvider, Provider<LocationDao> locationDaoProvider) {
    this.configDaoProvider = configDaoProvider;
    this.configProvider = configProvider;
    this.journalLineDaoProvider = journalLineDaoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.userProvider = userProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPrefUtilsProvider = sharedPrefUtilsProvider;
    this.userDaoProvider = userDaoProvider;
    this.warehouseDaoProvider = warehouseDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
  }

  /**
   * Each call fetches a value from every provider. Whether the activity receives a shared or a
   * fresh object is decided by each provider's scope.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    BaseActivity_MembersInjector.injectConfigDao(instance, configDaoProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, configProvider.get());
    BaseActivity_MembersInjector.injectJournalLineDao(instance, journalLineDaoProvider.get());
    BaseActivity_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    // The User is taken once at injection time. If the provider later supplies a different User,
    // this field still holds the one assigned here.
    BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefUtils(instance, sharedPrefUtilsProvider.get());
    BaseActivity_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    BaseActivity_MembersInjector.injectWarehouseDao(instance, warehouseDaoProvider.get());
    BaseActivity_MembersInjector.injectLocationDao(instance, locationDaoProvider.get());
  }

  /**
   * Assignments make no null checks, so a provider that returns null leaves the field null.
   * BaseActivity then relies on its own checks, as getScreenTimeoutMillis does for config.
   */
  public static void injectConfigDao(BaseActivity instance, ConfigDao configDao) {
    instance.configDao = configDao;
  }

  public static void injectConfig(BaseActivity instance, Config config) {
    instance.config = config;
  }

  public static void injectJournalLineDao(BaseActivity instance, JournalLineDao journalLineDao) {
    instance.journalLineDao = journalLineDao;
  }

  public static void injectLocaleUtils(BaseActivity instance, LocaleUtils localeUtils) {
    instance.localeUtils = localeUtils;
  }

  public static void injectUser(BaseActivity instance, User user) {
    instance.user = user;
  }

  public static void injectAnalyticsManager(BaseActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSharedPrefUtils(BaseActivity instance, SharedPrefUtils sharedPrefUtils) {
    instance.sharedPrefUtils = sharedPrefUtils;
  }

  public static void injectUserDao(BaseActivity instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  public static void injectWarehouseDao(BaseActivity instance, WarehouseDao warehouseDao) {
    instance.warehouseDao = warehouseDao;
  }

  public static void injectLocationDao(BaseActivity instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }
}
