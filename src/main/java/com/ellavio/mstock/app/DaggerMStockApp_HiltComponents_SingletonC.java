/*
 * Assembles the app's dependency graph with Dagger and Hilt. A root singleton component owns
 * cached providers for the database and its DAOs, the saved Config and User, the Firebase clients,
 * the HTTP stack and the utility objects. Every narrower component reaches those providers through
 * a reference to the root. Child components come from builders chained from the root to the
 * retained-activity, activity, fragment and view levels, with view model and service components
 * alongside. Activities, fragments and dialogs get their fields from per-type inject methods. View
 * models are found by class name in a map of providers that build a new repository for each view
 * model.
 */
package com.ellavio.mstock.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.perf.FirebasePerformance;
import com.google.gson.Gson;
import com.ellavio.mstock.base.activity.BaseActivity;
import com.ellavio.mstock.base.activity.BaseActivity_MembersInjector;
import com.ellavio.mstock.base.fragment.BaseDialogFragment_MembersInjector;
import com.ellavio.mstock.base.fragment.BaseFragment_MembersInjector;
import com.ellavio.mstock.base.fragment.BaseScannerFragment_MembersInjector;
import com.ellavio.mstock.configuration.fragment.ConfigFragment;
import com.ellavio.mstock.configuration.fragment.ConfigFragment_MembersInjector;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.configuration.model.repository.ConfigRepository;
import com.ellavio.mstock.configuration.model.repository.ConfigRepository_Factory;
import com.ellavio.mstock.configuration.viewmodel.ConfigViewModel;
import com.ellavio.mstock.configuration.viewmodel.ConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager;
import com.ellavio.mstock.di.analytics.module.AnalyticsModule_ProvideAnalyticsManagerFactory;
import com.ellavio.mstock.di.crashlytics.manager.CrashlyticsManager;
import com.ellavio.mstock.di.crashlytics.module.CrashlyticsModule_ProvideCrashlyticsManagerFactory;
import com.ellavio.mstock.di.firebase.module.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import com.ellavio.mstock.di.firebase.module.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import com.ellavio.mstock.di.firebase.module.FirebaseModule_ProvideFirebaseFirestoreFactory;
import com.ellavio.mstock.di.firebase.module.FirebaseModule_ProvideFirebasePerformanceFactory;
import com.ellavio.mstock.di.retrofit.interceptor.ApiInterceptor;
import com.ellavio.mstock.di.retrofit.module.RetrofitModule_ProvideApiInterceptorFactory;
import com.ellavio.mstock.di.retrofit.module.RetrofitModule_ProvideChuckerInterceptorFactory;
import com.ellavio.mstock.di.retrofit.module.RetrofitModule_ProvideGsonFactory;
import com.ellavio.mstock.di.retrofit.module.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.ellavio.mstock.di.retrofit.module.RetrofitModule_ProvideNetworkApiFactory;
import com.ellavio.mstock.di.retrofit.module.RetrofitModule_ProvideOKHttpClientFactory;
import com.ellavio.mstock.di.retrofit.network.NetworkApi;
import com.ellavio.mstock.di.retrofit.network.NetworkRequest_MembersInjector;
import com.ellavio.mstock.di.room.dao.ConfigDao;
import com.ellavio.mstock.di.room.dao.JournalLineDao;
import com.ellavio.mstock.di.room.dao.LocationDao;
import com.ellavio.mstock.di.room.dao.UserDao;
import com.ellavio.mstock.di.room.dao.WarehouseDao;
import com.ellavio.mstock.di.room.db.AppDatabase;
import com.ellavio.mstock.di.room.module.RoomModule_ProvideConfigDaoFactory;
import com.ellavio.mstock.di.room.module.RoomModule_ProvideJournalLineDaoFactory;
import com.ellavio.mstock.di.room.module.RoomModule_ProvideLocationDaoFactory;
import com.ellavio.mstock.di.room.module.RoomModule_ProvideRoomDBInstanceFactory;
import com.ellavio.mstock.di.room.module.RoomModule_ProvideSavedConfigFactory;
import com.ellavio.mstock.di.room.module.RoomModule_ProvideSavedUserFactory;
import com.ellavio.mstock.di.room.module.RoomModule_ProvideUserDaoFactory;
import com.ellavio.mstock.di.room.module.RoomModule_ProvideWarehouseDaoFactory;
import com.ellavio.mstock.di.utils.SharedPrefUtils;
import com.ellavio.mstock.di.utils.locale.LocaleUtils;
import com.ellavio.mstock.di.utils.logging.EventLogUtils;
import com.ellavio.mstock.di.utils.module.UtilsModule;
import com.ellavio.mstock.di.utils.module.UtilsModule_ProvideEventLogUtilsFactory;
import com.ellavio.mstock.di.utils.module.UtilsModule_ProvideLocaleUtilsFactory;
import com.ellavio.mstock.di.utils.module.UtilsModule_ProvideSharedPrefUtilsFactory;
import com.ellavio.mstock.di.utils.module.UtilsModule_ProvideSoundUtilsFactory;
import com.ellavio.mstock.di.utils.module.UtilsModule_ProvideVersionUtilsFactory;
import com.ellavio.mstock.di.utils.sound.SoundUtils;
import com.ellavio.mstock.di.utils.version.VersionUtils;
import com.ellavio.mstock.home.fragment.HomeFragment;
import com.ellavio.mstock.item_detail.fragment.ItemDetailFragment;
import com.ellavio.mstock.journal.activity.JournalActivity;
import com.ellavio.mstock.journal.activity.JournalActivity_MembersInjector;
import com.ellavio.mstock.journal.model.repository.JournalRepository;
import com.ellavio.mstock.journal.model.repository.JournalRepository_Factory;
import com.ellavio.mstock.journal.viewmodel.JournalViewModel;
import com.ellavio.mstock.journal.viewmodel.JournalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellavio.mstock.journal_list.dialog.CreateJournalDialog;
import com.ellavio.mstock.journal_list.fragment.JournalListFragment;
import com.ellavio.mstock.location_list.fragment.LocationListFragment;
import com.ellavio.mstock.login.activity.AuthActivity;
import com.ellavio.mstock.login.fragment.Configure2FAFragment;
import com.ellavio.mstock.login.fragment.LoginFragment;
import com.ellavio.mstock.login.fragment.Validate2FAFragment;
import com.ellavio.mstock.login.model.User;
import com.ellavio.mstock.login.model.repository.LoginRepository;
import com.ellavio.mstock.login.model.repository.LoginRepository_Factory;
import com.ellavio.mstock.login.viewmodel.LoginViewModel;
import com.ellavio.mstock.login.viewmodel.LoginViewModel_Factory;
import com.ellavio.mstock.login.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellavio.mstock.login.viewmodel.LoginViewModel_MembersInjector;
import com.ellavio.mstock.login.viewmodel.ValidateViewModel;
import com.ellavio.mstock.login.viewmodel.ValidateViewModel_Factory;
import com.ellavio.mstock.login.viewmodel.ValidateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellavio.mstock.login.viewmodel.ValidateViewModel_MembersInjector;
import com.ellavio.mstock.main.activity.MainActivity;
import com.ellavio.mstock.mutation_reasons.dialog.ShowReasonsDialog;
import com.ellavio.mstock.nav_drawer.about.fragment.AboutFragment;
import com.ellavio.mstock.nav_drawer.app_tour.fragment.AppTourFragment;
import com.ellavio.mstock.nav_drawer.blank.fragment.BlankFragment;
import com.ellavio.mstock.nav_drawer.help.fragment.HelpFragment;
import com.ellavio.mstock.nav_drawer.settings.fragment.SettingsFragment;
import com.ellavio.mstock.nav_drawer.settings.preferences.fragment.LocalizationSettingFragment;
import com.ellavio.mstock.nav_drawer.settings.preferences.fragment.SettingsDimTimeoutFragment;
import com.ellavio.mstock.nav_drawer.tutorialslide.fragment.TutorialSlideFragment;
import com.ellavio.mstock.pending_articles.fragment.PendingArticlesFragment;
import com.ellavio.mstock.qr_scanning.fragment.QRScanningFragment;
import com.ellavio.mstock.scan_articles.fragment.ScanningFragment;
import com.ellavio.mstock.scan_articles.model.repository.ScanningRepository;
import com.ellavio.mstock.scan_articles.model.repository.ScanningRepository_Factory;
import com.ellavio.mstock.scan_articles.viewmodel.ScanningViewModel;
import com.ellavio.mstock.scan_articles.viewmodel.ScanningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellavio.mstock.select_location.fragment.SelectLocationDialogFragment;
import com.ellavio.mstock.select_location.fragment.SelectLocationFragment;
import com.ellavio.mstock.splash.activity.SplashActivity;
import com.ellavio.mstock.summary.fragment.ScanSummaryFragment;
import com.ellavio.mstock.transfer_info.fragment.TransferDetailFragment;
import com.ellavio.mstock.transfer_info.fragment.TransferInfoChildFragment;
import com.ellavio.mstock.transfer_line_location.fragment.TransferLineLocationListFragment;
import com.ellavio.mstock.transfer_line_location.model.repository.TransferLineLocationRepository;
import com.ellavio.mstock.transfer_line_location.model.repository.TransferLineLocationRepository_Factory;
import com.ellavio.mstock.transfer_line_location.viewmodel.TransferLineLocationViewModel;
import com.ellavio.mstock.transfer_line_location.viewmodel.TransferLineLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellavio.mstock.warehouse.fragment.FetchWarehouseFragment;
import com.ellavio.mstock.warehouse.model.repository.WarehouseRepository;
import com.ellavio.mstock.warehouse.model.repository.WarehouseRepository_Factory;
import com.ellavio.mstock.warehouse.viewmodel.WarehouseViewModel;
import com.ellavio.mstock.warehouse.viewmodel.WarehouseViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Only the static builder() method is public. Every component class is a private nested class that
 * extends a MStockApp_HiltComponents type, so outside code handles components only through those
 * parent types.
 */
@DaggerGenerated
public final class DaggerMStockApp_HiltComponents_SingletonC {
  /**
   * Each call returns a new Builder, and each build() makes an independent SingletonCImpl with its
   * own caches. Building twice therefore gives two graphs that do not share objects; for example,
   * each would call provideRoomDBInstance and hold its own AppDatabase.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules that the root component needs. The application context module must be
   * supplied by the caller. The utils module is filled in during build when it is still null.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to continue
     * while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Holds the UtilsModule whose provide methods create EventLogUtils, LocaleUtils,
     * SharedPrefUtils, VersionUtils and SoundUtils. SingletonCImpl keeps it so its providers can
     * pass it to those factory methods.
     */
    private UtilsModule utilsModule;

    private Builder() {
    }

    /**
     * Rejects null at the call site through checkNotNull, so a missing context fails here rather
     * than on the first lookup. Calling it again replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MStockApp_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule(...) was never called. Several providers (database,
      // event logging, Chucker, shared preferences, sound) pass this module's context to their
      // factories, so building without it would only fail later, at the first get().
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Supplies a default UtilsModule so that build() succeeds even though the caller sets only
      // the context module.
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      // The constructor only wires providers. No module method runs until something first asks a
      // provider for a value, so building the root is cheap and touches neither the database nor
      // Firebase.
      return new SingletonCImpl(applicationContextModule, utilsModule);
    }
  }

  /**
   * Creates retained-activity components under the root. It needs no argument beyond the root it
   * was made from.
   */
  private static final class ActivityRetainedCBuilder implements MStockApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonC;

    /**
     * Receives the root component that every retained component created by this builder will point
     * to.
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MStockApp_HiltComponents.ActivityRetainedC build() {
      // Each build makes a new ActivityRetainedCImpl, and with it a new cached
      // ActivityRetainedLifecycle, so the lifecycle object is shared only within one retained
      // component.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Creates activity components and passes down both the root and the retained-activity parent.
   * Activity components need the retained parent to build view model components later.
   */
  private static final class ActivityCBuilder implements MStockApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    /**
     * Required before build(); it remains null until activity(...) is called.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Fails straight away on a null Activity, so build() can rely on a non-null value after this
      // setter has been called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MStockApp_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called, so a component cannot be built without naming
      // its Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new activity component holds the same root and retained parent as this builder, which
      // lets all activities under one retained component share that parent's lifecycle provider.
      return new ActivityCImpl(singletonC, activityRetainedC, activity);
    }
  }

  /**
   * Creates fragment components. It carries the whole parent chain (root, retained, activity) so
   * that fragment components can delegate view model lookup to the activity and reach the root's
   * providers.
   */
  private static final class FragmentCBuilder implements MStockApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    /**
     * The Fragment supplied through fragment(...); it must be set before build().
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected at once; a second call replaces the earlier Fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MStockApp_HiltComponents.FragmentC build() {
      // Throws when no Fragment was given, which keeps the rule that every fragment component is
      // tied to a Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedC, activityC, fragment);
    }
  }

  /**
   * Creates components for views whose parent is a fragment. It is the deepest builder and carries
   * all four parents.
   */
  private static final class ViewWithFragmentCBuilder implements MStockApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final FragmentCImpl fragmentC;

    /**
     * Required View for build(); set only through view(...).
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC, FragmentCImpl fragmentC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null check at the setter, so build() never has to deal with a null View that was passed
      // in.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MStockApp_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(...) was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedC, activityC, fragmentC, view);
    }
  }

  /**
   * Creates components for views attached directly to an activity. Unlike
   * ViewWithFragmentCBuilder, it has no fragment parent.
   */
  private static final class ViewCBuilder implements MStockApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects a null View straight away.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MStockApp_HiltComponents.ViewC build() {
      // Build-time check that a View was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedC, activityC, view);
    }
  }

  /**
   * Creates one view model component per view model instance. It is given the root and the
   * retained parent, so view models can reach singleton providers without going through an
   * activity.
   */
  private static final class ViewModelCBuilder implements MStockApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    /**
     * Must be set before build(); checked in build() together with the lifecycle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Fails on null; the handle is then kept for build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Fails on null; a second call overwrites the first lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MStockApp_HiltComponents.ViewModelC build() {
      // Both requirements are checked in build(), so the two setters may be called in either
      // order. Leaving out either one makes build() throw.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build gives a ViewModelCImpl with new, uncached view model providers. Nothing built
      // through one view model component is reused by another.
      return new ViewModelCImpl(singletonC, activityRetainedC, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Creates service components, which hang directly off the root with no retained or activity
   * parent.
   */
  private static final class ServiceCBuilder implements MStockApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonC;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects a null Service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MStockApp_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service component keeps only the root, so anything it could supply would come from
      // singleton providers.
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Component for fragment-hosted views. It holds its parent chain and defines no bindings or
   * inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends MStockApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final FragmentCImpl fragmentC;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Stores the four parents. Nothing else is set up, because this component has no providers to
     * initialise.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC, FragmentCImpl fragmentC, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;


    }
  }

  /**
   * Fragment-level component. Its public inject methods each pass the fragment to a private method
   * that fills fields from the root's cached providers. View model lookup is handed to the parent
   * activity component.
   */
  private static final class FragmentCImpl extends MStockApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    /**
     * Self-reference passed to the view-with-fragment builder, so views created under this
     * fragment point back to it as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Keeps the root, retained and activity parents; every value injected into fragments is read
     * from singletonC.
     */
    private FragmentCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;


    }

    /**
     * Fragments reuse the activity's factory. Fragment-scoped view models therefore see the same
     * key set and are built through the same kind of ViewModelCBuilder as activity-scoped ones.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call gives a new builder tied to this fragment component, so two views created for
      // the same fragment share it as parent.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedC, activityC, fragmentCImpl);
    }

    /**
     * Every public inject method follows the same pattern: it forwards to a private method ending
     * in 2, which sets fields through the base-class members injectors and returns the same
     * instance.
     */
    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
      injectAboutFragment2(aboutFragment);
    }

    @Override
    public void injectAppTourFragment(AppTourFragment appTourFragment) {
      injectAppTourFragment2(appTourFragment);
    }

    @Override
    public void injectBlankFragment(BlankFragment blankFragment) {
      injectBlankFragment2(blankFragment);
    }

    /**
     * Sends ConfigFragment to the injector that sets the fullest group of fields (base, scanner
     * and config-specific).
     */
    @Override
    public void injectConfigFragment(ConfigFragment configFragment) {
      injectConfigFragment2(configFragment);
    }

    @Override
    public void injectConfigure2FAFragment(Configure2FAFragment configure2FAFragment) {
      injectConfigure2FAFragment2(configure2FAFragment);
    }

    /**
     * CreateJournalDialog goes through the dialog injector, which sets only two fields.
     */
    @Override
    public void injectCreateJournalDialog(CreateJournalDialog createJournalDialog) {
      injectCreateJournalDialog2(createJournalDialog);
    }

    @Override
    public void injectFetchWarehouseFragment(FetchWarehouseFragment fetchWarehouseFragment) {
      injectFetchWarehouseFragment2(fetchWarehouseFragment);
    }

    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
      injectHelpFragment2(helpFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectItemDetailFragment(ItemDetailFragment itemDetailFragment) {
      injectItemDetailFragment2(itemDetailFragment);
    }

    @Override
    public void injectJournalListFragment(JournalListFragment journalListFragment) {
      injectJournalListFragment2(journalListFragment);
    }

    @Override
    public void injectLocalizationSettingFragment(
        LocalizationSettingFragment localizationSettingFragment) {
      injectLocalizationSettingFragment2(localizationSettingFragment);
    }

    /**
     * LocationListFragment receives the scanner extras on top of the base group.
     */
    @Override
    public void injectLocationListFragment(LocationListFragment locationListFragment) {
      injectLocationListFragment2(locationListFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectPendingArticlesFragment(
        PendingArticlesFragment pendingArticlesFragment) {
      injectPendingArticlesFragment2(pendingArticlesFragment);
    }

    @Override
    public void injectQRScanningFragment(QRScanningFragment qRScanningFragment) {
      injectQRScanningFragment2(qRScanningFragment);
    }

    @Override
    public void injectScanSummaryFragment(ScanSummaryFragment scanSummaryFragment) {
      injectScanSummaryFragment2(scanSummaryFragment);
    }

    /**
     * ScanningFragment also gets the scanner-level SoundUtils.
     */
    @Override
    public void injectScanningFragment(ScanningFragment scanningFragment) {
      injectScanningFragment2(scanningFragment);
    }

    @Override
    public void injectSelectLocationDialogFragment(
        SelectLocationDialogFragment selectLocationDialogFragment) {
      injectSelectLocationDialogFragment2(selectLocationDialogFragment);
    }

    @Override
    public void injectSelectLocationFragment(SelectLocationFragment selectLocationFragment) {
      injectSelectLocationFragment2(selectLocationFragment);
    }

    @Override
    public void injectSettingsDimTimeoutFragment(
        SettingsDimTimeoutFragment settingsDimTimeoutFragment) {
      injectSettingsDimTimeoutFragment2(settingsDimTimeoutFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    /**
     * ShowReasonsDialog is injected as a dialog, with analytics and event logging only.
     */
    @Override
    public void injectShowReasonsDialog(ShowReasonsDialog showReasonsDialog) {
      injectShowReasonsDialog2(showReasonsDialog);
    }

    @Override
    public void injectTransferDetailFragment(
        TransferDetailFragment transferDetailFragment) {
      injectTransferDetailFragment2(transferDetailFragment);
    }

    @Override
    public void injectTransferInfoChildFragment(
        TransferInfoChildFragment transferInfoChildFragment) {
      injectTransferInfoChildFragment2(transferInfoChildFragment);
    }

    @Override
    public void injectTransferLineLocationListFragment(
        TransferLineLocationListFragment transferLineLocationListFragment) {
      injectTransferLineLocationListFragment2(transferLineLocationListFragment);
    }

    @Override
    public void injectTutorialSlideFragment(
        TutorialSlideFragment tutorialSlideFragment) {
      injectTutorialSlideFragment2(tutorialSlideFragment);
    }

    @Override
    public void injectValidate2FAFragment(Validate2FAFragment validate2FAFragment) {
      injectValidate2FAFragment2(validate2FAFragment);
    }

    /**
     * Fills the fifteen BaseFragment fields. Every value comes from a DoubleCheck-cached root
     * provider, so this fragment gets the very same DAO, Config, User and Firebase objects as
     * every other screen. The first fragment injected in a process may be what triggers creation
     * of those objects.
     */
    private AboutFragment injectAboutFragment2(AboutFragment instance) {
      // On the first call in a process, configDaoProvider goes through SwitchingProvider case 0,
      // which first asks roomDbProvider (case 1) for the AppDatabase. Both results are cached, so
      // later calls return them directly.
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      // The User is loaded once through provideSavedUser(userDao) and then cached. Fragments
      // injected later get that same object even if the stored user row changes in the meantime.
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      // The Config object is loaded once from ConfigDao and shared by every fragment, activity,
      // interceptor and utility that depends on savedConfigProvider.
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      // The Firebase performance and Firestore instances come from providers that call their
      // Firebase factory methods once per graph.
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Same fifteen base fields as the other plain BaseFragment types, in the same order.
     */
    private AppTourFragment injectAppTourFragment2(AppTourFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only; BlankFragment receives no scanner or dialog extras.
     */
    private BlankFragment injectBlankFragment2(BlankFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Receives the base fields, then SoundUtils from the scanner base, then two Config fields of
     * its own.
     */
    private ConfigFragment injectConfigFragment2(ConfigFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      // Sets the SoundUtils field declared on BaseScannerFragment, which ConfigFragment extends.
      BaseScannerFragment_MembersInjector.injectSoundUtils(instance, (SoundUtils) singletonC.soundUtilsProvider.get());
      // Both ConfigFragment fields and the BaseFragment config set above are read from the same
      // cached provider, so all three refer to one Config object. A change made through config is
      // visible through initialConfig as well.
      ConfigFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      ConfigFragment_MembersInjector.injectInitialConfig(instance, (Config) singletonC.savedConfigProvider.get());
      return instance;
    }

    /**
     * Base fields only; the 2FA setup fragment receives no extra bindings.
     */
    private Configure2FAFragment injectConfigure2FAFragment2(Configure2FAFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Dialog injection sets just the AnalyticsManager and EventLogUtils fields of
     * BaseDialogFragment. Dialogs do not receive DAOs, Config or User from this component.
     */
    private CreateJournalDialog injectCreateJournalDialog2(CreateJournalDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseDialogFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only; the warehouse-fetch fragment gets its data access through the injected
     * DAOs and view models, not through extra fields here.
     */
    private FetchWarehouseFragment injectFetchWarehouseFragment2(
        FetchWarehouseFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only, the same as the other informational drawer screens.
     */
    private HelpFragment injectHelpFragment2(HelpFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only for the home screen.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only for the item detail screen.
     */
    private ItemDetailFragment injectItemDetailFragment2(ItemDetailFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only; JournalListFragment opens CreateJournalDialog, which is injected
     * separately through the dialog injector.
     */
    private JournalListFragment injectJournalListFragment2(JournalListFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only; the localisation settings screen uses the shared LocaleUtils and Config
     * objects like every other fragment.
     */
    private LocalizationSettingFragment injectLocalizationSettingFragment2(
        LocalizationSettingFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields plus SoundUtils, because LocationListFragment goes through the
     * BaseScannerFragment injector.
     */
    private LocationListFragment injectLocationListFragment2(LocationListFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      // SoundUtils is cached at the root, so every scanner fragment shares one instance.
      BaseScannerFragment_MembersInjector.injectSoundUtils(instance, (SoundUtils) singletonC.soundUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only; login state is handled by the User and UserDao fields it shares with every
     * other fragment.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only for the pending articles list.
     */
    private PendingArticlesFragment injectPendingArticlesFragment2(
        PendingArticlesFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * QRScanningFragment receives only the base fields here; no SoundUtils is set for it.
     */
    private QRScanningFragment injectQRScanningFragment2(QRScanningFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields plus the scanner-level SoundUtils.
     */
    private ScanSummaryFragment injectScanSummaryFragment2(ScanSummaryFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      BaseScannerFragment_MembersInjector.injectSoundUtils(instance, (SoundUtils) singletonC.soundUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields plus SoundUtils, set in the same order as the other scanner fragments.
     */
    private ScanningFragment injectScanningFragment2(ScanningFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      BaseScannerFragment_MembersInjector.injectSoundUtils(instance, (SoundUtils) singletonC.soundUtilsProvider.get());
      return instance;
    }

    /**
     * Dialog injection with analytics and event logging only; the location list it shows has to
     * come from outside this component.
     */
    private SelectLocationDialogFragment injectSelectLocationDialogFragment2(
        SelectLocationDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseDialogFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields plus SoundUtils, because SelectLocationFragment is injected as a scanner
     * fragment.
     */
    private SelectLocationFragment injectSelectLocationFragment2(
        SelectLocationFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      BaseScannerFragment_MembersInjector.injectSoundUtils(instance, (SoundUtils) singletonC.soundUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only for the dim timeout setting screen.
     */
    private SettingsDimTimeoutFragment injectSettingsDimTimeoutFragment2(
        SettingsDimTimeoutFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only for the settings screen.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Same two dialog fields as the other dialogs.
     */
    private ShowReasonsDialog injectShowReasonsDialog2(ShowReasonsDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseDialogFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only for the transfer detail screen.
     */
    private TransferDetailFragment injectTransferDetailFragment2(
        TransferDetailFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only; the child fragment shares the same cached objects as its parent
     * TransferDetailFragment.
     */
    private TransferInfoChildFragment injectTransferInfoChildFragment2(
        TransferInfoChildFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields plus SoundUtils, as for the other scanner-based screens.
     */
    private TransferLineLocationListFragment injectTransferLineLocationListFragment2(
        TransferLineLocationListFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      BaseScannerFragment_MembersInjector.injectSoundUtils(instance, (SoundUtils) singletonC.soundUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only for each tutorial slide.
     */
    private TutorialSlideFragment injectTutorialSlideFragment2(
        TutorialSlideFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields only for the 2FA validation screen.
     */
    private Validate2FAFragment injectValidate2FAFragment2(Validate2FAFragment instance) {
      BaseFragment_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseFragment_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseFragment_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseFragment_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseFragment_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseFragment_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectCrashlyticsManager(instance, (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseFragment_MembersInjector.injectPerformance(instance, (FirebasePerformance) singletonC.firebasePerformanceProvider.get());
      BaseFragment_MembersInjector.injectFirestore(instance, (FirebaseFirestore) singletonC.firebaseFirestoreProvider.get());
      BaseFragment_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      BaseFragment_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Component for views hosted directly by an activity. It keeps its parent chain and offers no
   * bindings or inject methods.
   */
  private static final class ViewCImpl extends MStockApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;


    }
  }

  /**
   * Activity-level component. It injects the activities, creates fragment and view components, and
   * gives Hilt the view model factory data: the key set and a view model component builder tied to
   * this activity's retained parent.
   */
  private static final class ActivityCImpl extends MStockApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    /**
     * Self-reference handed to fragment and view builders as their activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the seven view model keys with a new ViewModelCBuilder on every call. View model
      // components made through it share this activity's retained parent, not the activity itself.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
    }

    /**
     * The key strings must match the map keys in ViewModelCImpl.getHiltViewModelMap. A view model
     * whose key is in this set but missing from the map could not be created through the Hilt
     * factory.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(ConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JournalViewModel_HiltModules_KeyModule_ProvideFactory.provideViewModelKey(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScanningViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransferLineLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ValidateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WarehouseViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each time; callers must supply both a SavedStateHandle and a
      // ViewModelLifecycle before build().
      return new ViewModelCBuilder(singletonC, activityRetainedC);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments created under this activity receive this component as their activity parent.
      return new FragmentCBuilder(singletonC, activityRetainedC, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views created under this activity receive this component as their parent.
      return new ViewCBuilder(singletonC, activityRetainedC, activityCImpl);
    }

    /**
     * Entry point for activities handled as plain BaseActivity; it sets only the fields declared
     * on BaseActivity.
     */
    @Override
    public void injectActivity(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
      // AuthActivity receives the BaseActivity fields only.
      injectAuthActivity2(authActivity);
    }

    @Override
    public void injectJournalActivity(JournalActivity journalActivity) {
      // JournalActivity receives the BaseActivity fields plus its own VersionUtils.
      injectJournalActivity2(journalActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * Sets ten BaseActivity fields, fewer than BaseFragment: activities do not get crashlytics,
     * event logging, performance, Firestore or version utilities here. All values come from cached
     * root providers, so they are the same objects the fragments see.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseActivity_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseActivity_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseActivity_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseActivity_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      // Same cached User as the fragments, loaded once through provideSavedUser.
      BaseActivity_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseActivity_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields only, in the same order as injectBaseActivity.
     */
    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      BaseActivity_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseActivity_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseActivity_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseActivity_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseActivity_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseActivity_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseActivity_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields first, then VersionUtils through JournalActivity's own members injector.
     * The base fields are therefore set before the subclass field.
     */
    private JournalActivity injectJournalActivity2(JournalActivity instance) {
      BaseActivity_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseActivity_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseActivity_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseActivity_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseActivity_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseActivity_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseActivity_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      // VersionUtils is built once from the cached Config (SwitchingProvider case 19) and shared
      // by every user.
      JournalActivity_MembersInjector.injectVersionUtils(instance, (VersionUtils) singletonC.versionUtilsProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields only for MainActivity.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseActivity_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseActivity_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseActivity_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseActivity_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseActivity_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseActivity_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields only. The splash screen may be where the database, Config and User are
     * first created, because these are the first lookups after startup apart from MStockApp's own
     * injection.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectConfigDao(instance, (ConfigDao) singletonC.configDaoProvider.get());
      BaseActivity_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      BaseActivity_MembersInjector.injectWarehouseDao(instance, (WarehouseDao) singletonC.warehouseDaoProvider.get());
      BaseActivity_MembersInjector.injectLocationDao(instance, (LocationDao) singletonC.locationDaoProvider.get());
      BaseActivity_MembersInjector.injectJournalLineDao(instance, (JournalLineDao) singletonC.journalLineDaoProvider.get());
      BaseActivity_MembersInjector.injectUser(instance, (User) singletonC.userProvider.get());
      BaseActivity_MembersInjector.injectConfig(instance, (Config) singletonC.savedConfigProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, (LocaleUtils) singletonC.localeUtilsProvider.get());
      BaseActivity_MembersInjector.injectSharedPrefUtils(instance, (SharedPrefUtils) singletonC.sharedPrefUtilsProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) singletonC.analyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * One instance per view model. It holds uncached providers keyed by view model class name, and
   * builds each view model with a new repository around the shared NetworkApi.
   */
  private static final class ViewModelCImpl extends MStockApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    /**
     * Passed into every SwitchingProvider so that its get() can call this component's
     * repository-building methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are plain SwitchingProviders without DoubleCheck, so each get() makes a new
     * view model and a new repository. Caching a view model is left to the view model store that
     * requests it.
     */
    private Provider<ConfigViewModel> configViewModelProvider;

    private Provider<JournalViewModel> journalViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ScanningViewModel> scanningViewModelProvider;

    private Provider<TransferLineLocationViewModel> transferLineLocationViewModelProvider;

    private Provider<ValidateViewModel> validateViewModelProvider;

    private Provider<WarehouseViewModel> warehouseViewModelProvider;

    /**
     * Stores the parents and wires the seven providers. No view model is created until a
     * provider's get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Returns a new ConfigRepository on every call. The constructor receives the cached
     * NetworkApi, and then injectConfigRepository sets the context and event logging fields.
     */
    private ConfigRepository configRepository() {
      return injectConfigRepository(ConfigRepository_Factory.newInstance((NetworkApi) singletonC.networkApiProvider.get()));
    }

    /**
     * Field injection on the NetworkRequest base class. It runs after the constructor, so the
     * constructor itself cannot use the context or EventLogUtils fields.
     */
    private ConfigRepository injectConfigRepository(ConfigRepository instance) {
      // The application context comes straight from the module on each call; it is not cached in a
      // provider.
      NetworkRequest_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      NetworkRequest_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      return instance;
    }

    /**
     * Same two NetworkRequest fields as the other repositories, set after construction.
     */
    private JournalRepository injectJournalRepository(JournalRepository instance) {
      NetworkRequest_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      NetworkRequest_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      return instance;
    }

    /**
     * Sets UserDao on LoginViewModel after LoginViewModel_Factory has constructed it with a
     * LoginRepository.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      LoginViewModel_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      return instance;
    }

    /**
     * Same post-construction NetworkRequest injection for ScanningRepository.
     */
    private ScanningRepository injectScanningRepository(ScanningRepository instance) {
      NetworkRequest_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      NetworkRequest_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      return instance;
    }

    /**
     * Same post-construction NetworkRequest injection for TransferLineLocationRepository.
     */
    private TransferLineLocationRepository injectTransferLineLocationRepository(
        TransferLineLocationRepository instance) {
      NetworkRequest_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      NetworkRequest_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      return instance;
    }

    /**
     * Sets UserDao on ValidateViewModel in the same way as for LoginViewModel, from the same
     * cached DAO.
     */
    private ValidateViewModel injectValidateViewModel(ValidateViewModel instance) {
      ValidateViewModel_MembersInjector.injectUserDao(instance, (UserDao) singletonC.userDaoProvider.get());
      return instance;
    }

    /**
     * Same post-construction NetworkRequest injection for WarehouseRepository.
     */
    private WarehouseRepository injectWarehouseRepository(WarehouseRepository instance) {
      NetworkRequest_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      NetworkRequest_MembersInjector.injectEventLogUtils(instance, (EventLogUtils) singletonC.eventLogUtilsProvider.get());
      return instance;
    }

    /**
     * New ScanningRepository on every call, built on the cached NetworkApi. If this is the first
     * network use in the process, this lookup creates the whole HTTP stack (cases 7 to 12 of the
     * root provider).
     */
    private ScanningRepository scanningRepository() {
      return injectScanningRepository(ScanningRepository_Factory.newInstance((NetworkApi) singletonC.networkApiProvider.get()));
    }

    /**
     * New TransferLineLocationRepository on every call, sharing the cached NetworkApi.
     */
    private TransferLineLocationRepository transferLineLocationRepository() {
      return injectTransferLineLocationRepository(TransferLineLocationRepository_Factory.newInstance((NetworkApi) singletonC.networkApiProvider.get()));
    }

    /**
     * New WarehouseRepository on every call, sharing the cached NetworkApi.
     */
    private WarehouseRepository warehouseRepository() {
      return injectWarehouseRepository(WarehouseRepository_Factory.newInstance((NetworkApi) singletonC.networkApiProvider.get()));
    }

    /**
     * New JournalRepository on every call, sharing the cached NetworkApi.
     */
    private JournalRepository journalRepository() {
      return injectJournalRepository(JournalRepository_Factory.newInstance((NetworkApi) singletonC.networkApiProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id selects a branch in SwitchingProvider.get(). For example, id 0 makes case 0 build
      // a ConfigViewModel. The id written here must match the generic type of the field, or the
      // unchecked cast in get() fails where the value is used.
      this.configViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelCImpl, 0);
      this.journalViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelCImpl, 1);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelCImpl, 2);
      this.scanningViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelCImpl, 3);
      this.transferLineLocationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelCImpl, 4);
      this.validateViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelCImpl, 5);
      this.warehouseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelCImpl, 6);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each fully qualified view model class name to its provider. The seven keys are
      // distinct, as the immutable map requires. A key here that is not in
      // ActivityCImpl.getViewModelKeys, or the reverse, leaves that view model unusable through
      // the Hilt factory.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(7).put("com.ellavio.mstock.configuration.viewmodel.ConfigViewModel", ((Provider) configViewModelProvider)).put("com.ellavio.mstock.journal.viewmodel.JournalViewModel", ((Provider) journalViewModelProvider)).put("com.ellavio.mstock.login.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.ellavio.mstock.scan_articles.viewmodel.ScanningViewModel", ((Provider) scanningViewModelProvider)).put("com.ellavio.mstock.transfer_line_location.viewmodel.TransferLineLocationViewModel", ((Provider) transferLineLocationViewModelProvider)).put("com.ellavio.mstock.login.viewmodel.ValidateViewModel", ((Provider) validateViewModelProvider)).put("com.ellavio.mstock.warehouse.viewmodel.WarehouseViewModel", ((Provider) warehouseViewModelProvider)).build();
    }

    /**
     * Builds a view model chosen by an integer id. Using one class with a switch avoids a separate
     * provider class per view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonC;

      private final ActivityRetainedCImpl activityRetainedC;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; values 0 to 6 are the only ones initialize uses.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, id 3 goes to case 3: scanningRepository() gets NetworkApi (creating it on
        // first use), wraps it in a new ScanningRepository, injects context and logging, and
        // passes the result to a new ScanningViewModel.
        switch (id) {
          case 0: // com.ellavio.mstock.configuration.viewmodel.ConfigViewModel 
          // ConfigViewModel also gets the cached analytics and crashlytics managers. Asking for
          // AnalyticsManager may first create FirebaseAnalytics (root case 6), and asking for
          // CrashlyticsManager may first create FirebaseCrashlytics (case 21).
          return (T) new ConfigViewModel(viewModelCImpl.configRepository(), (AnalyticsManager) singletonC.analyticsManagerProvider.get(), (CrashlyticsManager) singletonC.crashlyticsManagerProvider.get());

          case 1: // com.ellavio.mstock.journal.viewmodel.JournalViewModel 
          // A new JournalViewModel around a new JournalRepository.
          return (T) new JournalViewModel(viewModelCImpl.journalRepository());

          case 2: // com.ellavio.mstock.login.viewmodel.LoginViewModel 
          // The LoginRepository comes from the root component, not from this component. The view
          // model is then given its UserDao by field injection, after construction.
          return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(singletonC.loginRepository()));

          case 3: // com.ellavio.mstock.scan_articles.viewmodel.ScanningViewModel 
          // A new ScanningViewModel around a new ScanningRepository.
          return (T) new ScanningViewModel(viewModelCImpl.scanningRepository());

          case 4: // com.ellavio.mstock.transfer_line_location.viewmodel.TransferLineLocationViewModel 
          // A new TransferLineLocationViewModel around a new TransferLineLocationRepository.
          return (T) new TransferLineLocationViewModel(viewModelCImpl.transferLineLocationRepository());

          case 5: // com.ellavio.mstock.login.viewmodel.ValidateViewModel 
          // Same pattern as LoginViewModel: construction with a new LoginRepository from the root,
          // then UserDao injection.
          return (T) viewModelCImpl.injectValidateViewModel(ValidateViewModel_Factory.newInstance(singletonC.loginRepository()));

          case 6: // com.ellavio.mstock.warehouse.viewmodel.WarehouseViewModel 
          // A new WarehouseViewModel around a new WarehouseRepository.
          return (T) new WarehouseViewModel(viewModelCImpl.warehouseRepository());

          // Reached only for an id outside 0 to 6. The AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that outlives configuration changes of the activities under it. It owns one cached
   * ActivityRetainedLifecycle and creates the activity components.
   */
  private static final class ActivityRetainedCImpl extends MStockApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonC;

    /**
     * Self-reference passed to the lifecycle provider and to each activity builder.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> providesActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;

      // Wires the lifecycle provider. The lifecycle object itself is created on the first
      // getActivityRetainedLifecycle() call.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result, so each retained component has exactly one lifecycle
      // object, however many activities are built under it.
      this.providesActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built from here shares this retained component, and therefore its
      // lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through SwitchingProvider case 0; later calls return
      // the cached object.
      return providesActivityRetainedLifecycleProvider.get();
    }

    /**
     * Id-switched provider for the retained level; only id 0 is defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Builds the ActivityRetainedLifecycle with Hilt's own lifecycle module factory.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component. It keeps only the root and defines no bindings or inject methods.
   */
  private static final class ServiceCImpl extends MStockApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Root component. It owns every cached binding as a DoubleCheck-wrapped SwitchingProvider.
   * Dependencies are resolved lazily at get() time by reading the other provider fields, so a
   * chain such as NetworkApi, then OkHttpClient, then ApiInterceptor, then Config, then ConfigDao,
   * then AppDatabase is built on the first request and cached at each step.
   */
  private static final class SingletonCImpl extends MStockApp_HiltComponents.SingletonC {
    /**
     * Read by every provider case that needs the application context, and by the repository
     * injectors in ViewModelCImpl.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed as the receiver to each UtilsModule factory call in SwitchingProvider.
     */
    private final UtilsModule utilsModule;

    /**
     * Handed to each SwitchingProvider and to the retained and service builders.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Declared first but assigned last in initialize. Assignment order is irrelevant as long as
     * every field is set before the first get().
     */
    private Provider<SoundUtils> soundUtilsProvider;

    /**
     * One AppDatabase per graph, shared by all five DAO providers through cases 0 and 13 to 16.
     */
    private Provider<AppDatabase> roomDbProvider;

    private Provider<ConfigDao> configDaoProvider;

    /**
     * Depends on ConfigDao. Event logging, locale and version utilities and the API interceptor
     * all take the same cached Config.
     */
    private Provider<Config> savedConfigProvider;

    private Provider<EventLogUtils> eventLogUtilsProvider;

    private Provider<LocaleUtils> localeUtilsProvider;

    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private Provider<ApiInterceptor> apiInterceptorProvider;

    private Provider<ChuckerInterceptor> chuckerInterceptorProvider;

    private Provider<OkHttpClient> oKHttpClientProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Built from the cached OkHttpClient and Gson. Every repository made in this file takes this
     * one instance.
     */
    private Provider<NetworkApi> networkApiProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<WarehouseDao> warehouseDaoProvider;

    private Provider<LocationDao> locationDaoProvider;

    private Provider<JournalLineDao> journalLineDaoProvider;

    /**
     * Loaded through UserDao on first use and then kept for the life of the graph.
     */
    private Provider<User> userProvider;

    private Provider<SharedPrefUtils> sharedPrefUtilsProvider;

    private Provider<VersionUtils> versionUtilsProvider;

    private Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

    private Provider<CrashlyticsManager> crashlyticsManagerProvider;

    private Provider<FirebasePerformance> firebasePerformanceProvider;

    private Provider<FirebaseFirestore> firebaseFirestoreProvider;

    /**
     * Stores both modules before initialize, because SwitchingProvider cases read them through
     * singletonC when they later run.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        UtilsModule utilsModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.utilsModule = utilsModuleParam;
      initialize(applicationContextModuleParam, utilsModuleParam);

    }

    /**
     * Returns a new LoginRepository on every call; MStockApp and each LoginViewModel or
     * ValidateViewModel get separate instances around the same cached NetworkApi.
     */
    private LoginRepository loginRepository() {
      return injectLoginRepository(LoginRepository_Factory.newInstance((NetworkApi) networkApiProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final UtilsModule utilsModuleParam) {
      // Each provider is a SwitchingProvider wrapped in DoubleCheck. The id picks the case in
      // get(), and DoubleCheck makes that case run at most once per graph. The ids follow the
      // order in which the dependencies were resolved, not the order of the fields.
      this.roomDbProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 1));
      this.configDaoProvider = DoubleCheck.provider(new SwitchingProvider<ConfigDao>(singletonCImpl, 0));
      this.savedConfigProvider = DoubleCheck.provider(new SwitchingProvider<Config>(singletonCImpl, 2));
      this.eventLogUtilsProvider = DoubleCheck.provider(new SwitchingProvider<EventLogUtils>(singletonCImpl, 3));
      this.localeUtilsProvider = DoubleCheck.provider(new SwitchingProvider<LocaleUtils>(singletonCImpl, 4));
      this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 6));
      // AnalyticsManager is case 5 and needs FirebaseAnalytics (case 6). Both providers only have
      // to be assigned before the first analyticsManagerProvider.get(), because dependencies are
      // read lazily.
      this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 5));
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 9));
      this.apiInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterceptor>(singletonCImpl, 10));
      this.chuckerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ChuckerInterceptor>(singletonCImpl, 11));
      // The OkHttpClient (case 8) pulls in three interceptors (cases 9 to 11). Because case 10
      // reads savedConfigProvider, the first HTTP client build also loads Config and creates the
      // database.
      this.oKHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 12));
      // Case 7 combines the cached OkHttpClient and Gson into NetworkApi; both are created first
      // if this is the first request.
      this.networkApiProvider = DoubleCheck.provider(new SwitchingProvider<NetworkApi>(singletonCImpl, 7));
      this.userDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 13));
      this.warehouseDaoProvider = DoubleCheck.provider(new SwitchingProvider<WarehouseDao>(singletonCImpl, 14));
      this.locationDaoProvider = DoubleCheck.provider(new SwitchingProvider<LocationDao>(singletonCImpl, 15));
      this.journalLineDaoProvider = DoubleCheck.provider(new SwitchingProvider<JournalLineDao>(singletonCImpl, 16));
      // The User provider depends on userDaoProvider, which depends on roomDbProvider. All three
      // are cached after the first User lookup.
      this.userProvider = DoubleCheck.provider(new SwitchingProvider<User>(singletonCImpl, 17));
      this.sharedPrefUtilsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefUtils>(singletonCImpl, 18));
      this.versionUtilsProvider = DoubleCheck.provider(new SwitchingProvider<VersionUtils>(singletonCImpl, 19));
      this.firebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCrashlytics>(singletonCImpl, 21));
      // CrashlyticsManager (case 20) wraps the cached FirebaseCrashlytics (case 21).
      this.crashlyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<CrashlyticsManager>(singletonCImpl, 20));
      this.firebasePerformanceProvider = DoubleCheck.provider(new SwitchingProvider<FirebasePerformance>(singletonCImpl, 22));
      this.firebaseFirestoreProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFirestore>(singletonCImpl, 23));
      // SoundUtils needs only the utils module and the application context, so creating it never
      // touches the database.
      this.soundUtilsProvider = DoubleCheck.provider(new SwitchingProvider<SoundUtils>(singletonCImpl, 24));
    }

    @Override
    public void injectMStockApp(MStockApp mStockApp) {
      // Forwards to injectMStockApp2, which sets the application object's fields.
      injectMStockApp2(mStockApp);
    }

    /**
     * Returns an empty immutable set, so no value for this flag is contributed from this graph.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each retained component built from here points back to this root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service component built from here points back to this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Same post-construction NetworkRequest injection as the repositories in ViewModelCImpl, but
     * reading this component's own fields directly.
     */
    private LoginRepository injectLoginRepository(LoginRepository instance) {
      NetworkRequest_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      NetworkRequest_MembersInjector.injectEventLogUtils(instance, eventLogUtilsProvider.get());
      return instance;
    }

    /**
     * Sets the application's fields in this order: ConfigDao, Config, EventLogUtils, LocaleUtils,
     * AnalyticsManager, a new LoginRepository and UserDao. The Config lookup would create
     * ConfigDao anyway; asking for it first simply means the DAO already exists.
     */
    private MStockApp injectMStockApp2(MStockApp instance) {
      MStockApp_MembersInjector.injectConfigDao(instance, configDaoProvider.get());
      MStockApp_MembersInjector.injectConfig(instance, savedConfigProvider.get());
      MStockApp_MembersInjector.injectEventLogUtils(instance, eventLogUtilsProvider.get());
      MStockApp_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
      MStockApp_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      // Unlike the other fields, this is a new object, not a cached one. Creating it also builds
      // NetworkApi and its interceptors if they do not exist yet.
      MStockApp_MembersInjector.injectLoginRepository(instance, loginRepository());
      MStockApp_MembersInjector.injectUserDao(instance, userDaoProvider.get());
      return instance;
    }

    /**
     * Root-level id-switched provider. Every case reads its dependencies through the singletonC
     * fields, so each dependency is resolved and cached by its own DoubleCheck wrapper.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonC;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonC, int id) {
        this.singletonC = singletonC;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked example: the first networkApiProvider.get() runs case 7, which asks for the
        // OkHttpClient (case 8). That needs the logging interceptor (9), the ApiInterceptor (10),
        // which needs Config (2), which needs ConfigDao (0), which needs AppDatabase (1), and the
        // Chucker interceptor (11). Case 7 then gets Gson (12). Each result is cached on the way.
        switch (id) {
          case 0: // com.ellavio.mstock.di.room.dao.ConfigDao
          // The DAO is taken from the cached AppDatabase, so every DAO shares one database
          // instance.
          return (T) RoomModule_ProvideConfigDaoFactory.provideConfigDao(singletonC.roomDbProvider.get());

          case 1: // com.ellavio.mstock.di.room.db.AppDatabase
          // The only case that creates the database; it uses the application context, not an
          // activity context.
          return (T) RoomModule_ProvideRoomDBInstanceFactory.provideRoomDBInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 2: // com.ellavio.mstock.configuration.model.Config
          // Reads the saved configuration through the cached ConfigDao once. Later lookups reuse
          // this object and do not query again.
          return (T) RoomModule_ProvideSavedConfigFactory.provideSavedConfig(singletonC.configDaoProvider.get());

          case 3: // com.ellavio.mstock.di.utils.logging.EventLogUtils
          // Event logging takes the context, the cached Config and ConfigDao, so creating it may
          // also create the database.
          return (T) UtilsModule_ProvideEventLogUtilsFactory.provideEventLogUtils(singletonC.utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.savedConfigProvider.get(), singletonC.configDaoProvider.get());

          case 4: // com.ellavio.mstock.di.utils.locale.LocaleUtils
          // LocaleUtils uses the same cached Config and ConfigDao as event logging.
          return (T) UtilsModule_ProvideLocaleUtilsFactory.provideLocaleUtils(singletonC.utilsModule, singletonC.savedConfigProvider.get(), singletonC.configDaoProvider.get());

          case 5: // com.ellavio.mstock.di.analytics.manager.AnalyticsManager
          // Wraps the cached FirebaseAnalytics instance.
          return (T) AnalyticsModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonC.firebaseAnalyticsProvider.get());

          case 6: // com.google.firebase.analytics.FirebaseAnalytics
          // Needs no arguments from this graph; the result is cached like every other case.
          return (T) FirebaseModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics();

          case 7: // com.ellavio.mstock.di.retrofit.network.NetworkApi
          // Combines the cached HTTP client and Gson; see the worked example at the top of this
          // switch.
          return (T) RetrofitModule_ProvideNetworkApiFactory.provideNetworkApi(singletonC.oKHttpClientProvider.get(), singletonC.gsonProvider.get());

          case 8: // okhttp3.OkHttpClient
          // The three interceptors are passed in a fixed order to the client factory.
          return (T) RetrofitModule_ProvideOKHttpClientFactory.provideOKHttpClient(singletonC.httpLoggingInterceptorProvider.get(), singletonC.apiInterceptorProvider.get(), singletonC.chuckerInterceptorProvider.get());

          case 9: // okhttp3.logging.HttpLoggingInterceptor
          // No dependencies; created on the first client build.
          return (T) RetrofitModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 10: // com.ellavio.mstock.di.retrofit.interceptor.ApiInterceptor
          // The interceptor gets the cached Config object, so it sees the same object that
          // fragments and activities hold.
          return (T) RetrofitModule_ProvideApiInterceptorFactory.provideApiInterceptor(singletonC.savedConfigProvider.get());

          case 11: // com.chuckerteam.chucker.api.ChuckerInterceptor
          // Uses the application context, so the interceptor does not hold on to any activity.
          return (T) RetrofitModule_ProvideChuckerInterceptorFactory.provideChuckerInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 12: // com.google.gson.Gson
          // No dependencies; shared by NetworkApi.
          return (T) RetrofitModule_ProvideGsonFactory.provideGson();

          case 13: // com.ellavio.mstock.di.room.dao.UserDao
          // Same cached database as the other DAOs.
          return (T) RoomModule_ProvideUserDaoFactory.provideUserDao(singletonC.roomDbProvider.get());

          case 14: // com.ellavio.mstock.di.room.dao.WarehouseDao
          // Same cached database as the other DAOs.
          return (T) RoomModule_ProvideWarehouseDaoFactory.provideWarehouseDao(singletonC.roomDbProvider.get());

          case 15: // com.ellavio.mstock.di.room.dao.LocationDao
          // Same cached database as the other DAOs.
          return (T) RoomModule_ProvideLocationDaoFactory.provideLocationDao(singletonC.roomDbProvider.get());

          case 16: // com.ellavio.mstock.di.room.dao.JournalLineDao
          // Same cached database as the other DAOs.
          return (T) RoomModule_ProvideJournalLineDaoFactory.provideJournalLineDao(singletonC.roomDbProvider.get());

          case 17: // com.ellavio.mstock.login.model.User
          // Reads the saved user through the cached UserDao once; the result is reused for every
          // injection of User.
          return (T) RoomModule_ProvideSavedUserFactory.provideSavedUser(singletonC.userDaoProvider.get());

          case 18: // com.ellavio.mstock.di.utils.SharedPrefUtils
          // Built from the utils module and the application context, with no database dependency.
          return (T) UtilsModule_ProvideSharedPrefUtilsFactory.provideSharedPrefUtils(singletonC.utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 19: // com.ellavio.mstock.di.utils.version.VersionUtils
          // Depends only on the cached Config.
          return (T) UtilsModule_ProvideVersionUtilsFactory.provideVersionUtils(singletonC.utilsModule, singletonC.savedConfigProvider.get());

          case 20: // com.ellavio.mstock.di.crashlytics.manager.CrashlyticsManager
          // Wraps the cached FirebaseCrashlytics instance.
          return (T) CrashlyticsModule_ProvideCrashlyticsManagerFactory.provideCrashlyticsManager(singletonC.firebaseCrashlyticsProvider.get());

          case 21: // com.google.firebase.crashlytics.FirebaseCrashlytics
          // No dependencies from this graph.
          return (T) FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics();

          case 22: // com.google.firebase.perf.FirebasePerformance
          // No dependencies from this graph; shared by every fragment.
          return (T) FirebaseModule_ProvideFirebasePerformanceFactory.provideFirebasePerformance();

          case 23: // com.google.firebase.firestore.FirebaseFirestore
          // No dependencies from this graph; shared by every fragment.
          return (T) FirebaseModule_ProvideFirebaseFirestoreFactory.provideFirebaseFirestore();

          case 24: // com.ellavio.mstock.di.utils.sound.SoundUtils
          // Built from the utils module and the application context; shared by every scanner
          // fragment.
          return (T) UtilsModule_ProvideSoundUtilsFactory.provideSoundUtils(singletonC.utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          // Reached only for an id outside 0 to 24, the ids used in initialize; the error carries
          // the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
