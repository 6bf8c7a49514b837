/*
 * Dagger MembersInjector for BaseFragment. The constructor stores one Provider per injected field,
 * and injectMembers takes a value from each of the fifteen providers and writes it into the
 * matching protected field of the fragment. Each static inject method sets one field and can be
 * called on its own, for example by code that injects a subclass.
 */
package com.ellavio.mstock.base.fragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.perf.FirebasePerformance;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager;
import com.ellavio.mstock.di.crashlytics.manager.CrashlyticsManager;
import com.ellavio.mstock.di.room.dao.ConfigDao;
import com.ellavio.mstock.di.room.dao.JournalLineDao;
import com.ellavio.mstock.di.room.dao.LocationDao;
import com.ellavio.mstock.di.room.dao.UserDao;
import com.ellavio.mstock.di.room.dao.WarehouseDao;
import com.ellavio.mstock.di.utils.SharedPrefUtils;
import com.ellavio.mstock.di.utils.locale.LocaleUtils;
import com.ellavio.mstock.di.utils.logging.EventLogUtils;
import com.ellavio.mstock.di.utils.version.VersionUtils;
import com.ellavio.mstock.login.model.User;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  // Providers are stored rather than instances, so each injectMembers call asks them again;
  // whether a provider returns a shared object or a new one depends on its binding.
  private final Provider<WarehouseDao> warehouseDaoProvider;

  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VersionUtils> versionUtilsProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<SharedPrefUtils> sharedPrefUtilsProvider;

  private final Provider<Config> configProvider;

  private final Provider<User> userProvider;

  private final Provider<EventLogUtils> eventLogUtilsProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<JournalLineDao> journalLineDaoProvider;

  private final Provider<FirebasePerformance> performanceProvider;

  // Each parameter type is distinct, so every provider can only be stored in the field of its own
  // type.
  public BaseFragment_MembersInjector(Provider<WarehouseDao> warehouseDaoProvider,
      Provider<ConfigDao> configDaoProvider, Provider<LocationDao> locationDaoProvider,
      Provider<LocaleUtils> localeUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VersionUtils> versionUtilsProvider, Provider<FirebaseFirestore> firestoreProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<SharedPrefUtils> sharedPrefUtilsProvider, Provider<Config> configProvider,
      Provider<User> userProvider, Provider<EventLogUtils> eventLogUtilsProvider,
      Provider<UserDao> userDaoProvider, Provider<JournalLineDao> journalLineDaoProvider,
      Provider<FirebasePerformance> performanceProvider) {
    // Every provider is kept as given; none is called until injectMembers runs.
    this.warehouseDaoProvider = warehouseDaoProvider;
    this.configDaoProvider = configDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.versionUtilsProvider = versionUtilsProvider;
    this.firestoreProvider = firestoreProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.sharedPrefUtilsProvider = sharedPrefUtilsProvider;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
    this.eventLogUtilsProvider = eventLogUtilsProvider;
    this.userDaoProvider = userDaoProvider;
    this.journalLineDaoProvider = journalLineDaoProvider;
    this.performanceProvider = performanceProvider;
  }

  // Each call only assigns a field, but all fifteen must complete before onAttach, which uses
  // analyticsManager and eventLogUtils to log the screen.
  @Override
  public void injectMembers(BaseFragment instance) {
    // The DAO fields are filled first, in the same order as the constructor parameters.
    injectWarehouseDao(instance, warehouseDaoProvider.get());
    injectConfigDao(instance, configDaoProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectLocaleUtils(instance, localeUtilsProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectVersionUtils(instance, versionUtilsProvider.get());
    injectFirestore(instance, firestoreProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectSharedPrefUtils(instance, sharedPrefUtilsProvider.get());
    // The Config set here is the object that persistConfig() later passes to configDao.
    injectConfig(instance, configProvider.get());
    injectUser(instance, userProvider.get());
    // eventLogUtils is used on both attach and detach to log the screen name.
    injectEventLogUtils(instance, eventLogUtilsProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectJournalLineDao(instance, journalLineDaoProvider.get());
    // The value from performanceProvider fills the field named firebasePerformance.
    injectPerformance(instance, performanceProvider.get());
  }

  // The static setters write straight into protected fields, which works because this class shares
  // BaseFragment's package.
  public static void injectWarehouseDao(BaseFragment instance, WarehouseDao warehouseDao) {
    instance.warehouseDao = warehouseDao;
  }

  public static void injectConfigDao(BaseFragment instance, ConfigDao configDao) {
    instance.configDao = configDao;
  }

  public static void injectLocationDao(BaseFragment instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectLocaleUtils(BaseFragment instance, LocaleUtils localeUtils) {
    instance.localeUtils = localeUtils;
  }

  public static void injectAnalyticsManager(BaseFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectVersionUtils(BaseFragment instance, VersionUtils versionUtils) {
    instance.versionUtils = versionUtils;
  }

  public static void injectFirestore(BaseFragment instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }

  public static void injectCrashlyticsManager(BaseFragment instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }

  public static void injectSharedPrefUtils(BaseFragment instance,
      SharedPrefUtils sharedPrefUtils) {
    instance.sharedPrefUtils = sharedPrefUtils;
  }

  // Replaces the fragment's config reference with the given object.
  public static void injectConfig(BaseFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectUser(BaseFragment instance, User user) {
    instance.user = user;
  }

  // A null here would make onAttach fail when it logs the screen.
  public static void injectEventLogUtils(BaseFragment instance, EventLogUtils eventLogUtils) {
    instance.eventLogUtils = eventLogUtils;
  }

  public static void injectUserDao(BaseFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  public static void injectJournalLineDao(BaseFragment instance, JournalLineDao journalLineDao) {
    instance.journalLineDao = journalLineDao;
  }

  // Fills firebasePerformance from the given value.
  public static void injectPerformance(BaseFragment instance,
      FirebasePerformance firebasePerformance) {
    instance.firebasePerformance = firebasePerformance;
  }
}
