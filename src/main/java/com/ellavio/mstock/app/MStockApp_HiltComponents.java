/*
 * Declares the app's Dagger component tree. SingletonC is the root and ActivityRetainedC hangs
 * from it. ActivityC and ViewModelC hang from ActivityRetainedC, and FragmentC and ViewC hang from
 * ActivityC, while ViewWithFragmentC sits under FragmentC and ServiceC sits under the root. Each
 * parent installs a builder module that registers the child as a subcomponent and binds the
 * child's Builder to Hilt's generic builder type. Each parent also implements the entry point that
 * hands that builder out, so components must be created top-down, starting from the singleton that
 * Hilt_MStockApp builds. Activities and fragments get their fields injected through the per-class
 * injector interfaces their component implements.
 */
package com.ellavio.mstock.app;

import com.ellavio.mstock.base.activity.BaseActivity_GeneratedInjector;
import com.ellavio.mstock.configuration.fragment.ConfigFragment_GeneratedInjector;
import com.ellavio.mstock.home.fragment.HomeFragment_GeneratedInjector;
import com.ellavio.mstock.item_detail.fragment.ItemDetailFragment_GeneratedInjector;
import com.ellavio.mstock.journal.activity.JournalActivity_GeneratedInjector;
import com.ellavio.mstock.journal_list.dialog.CreateJournalDialog_GeneratedInjector;
import com.ellavio.mstock.journal_list.fragment.JournalListFragment_GeneratedInjector;
import com.ellavio.mstock.location_list.fragment.LocationListFragment_GeneratedInjector;
import com.ellavio.mstock.login.activity.AuthActivity_GeneratedInjector;
import com.ellavio.mstock.login.fragment.Configure2FAFragment_GeneratedInjector;
import com.ellavio.mstock.login.fragment.LoginFragment_GeneratedInjector;
import com.ellavio.mstock.login.fragment.Validate2FAFragment_GeneratedInjector;
import com.ellavio.mstock.main.activity.MainActivity_GeneratedInjector;
import com.ellavio.mstock.mutation_reasons.dialog.ShowReasonsDialog_GeneratedInjector;
import com.ellavio.mstock.nav_drawer.about.fragment.AboutFragment_GeneratedInjector;
import com.ellavio.mstock.nav_drawer.app_tour.fragment.AppTourFragment_GeneratedInjector;
import com.ellavio.mstock.nav_drawer.blank.fragment.BlankFragment_GeneratedInjector;
import com.ellavio.mstock.nav_drawer.help.fragment.HelpFragment_GeneratedInjector;
import com.ellavio.mstock.nav_drawer.settings.fragment.SettingsFragment_GeneratedInjector;
import com.ellavio.mstock.nav_drawer.settings.preferences.fragment.LocalizationSettingFragment_GeneratedInjector;
import com.ellavio.mstock.nav_drawer.settings.preferences.fragment.SettingsDimTimeoutFragment_GeneratedInjector;
import com.ellavio.mstock.nav_drawer.tutorialslide.fragment.TutorialSlideFragment_GeneratedInjector;
import com.ellavio.mstock.pending_articles.fragment.PendingArticlesFragment_GeneratedInjector;
import com.ellavio.mstock.qr_scanning.fragment.QRScanningFragment_GeneratedInjector;
import com.ellavio.mstock.scan_articles.fragment.ScanningFragment_GeneratedInjector;
import com.ellavio.mstock.select_location.fragment.SelectLocationDialogFragment_GeneratedInjector;
import com.ellavio.mstock.select_location.fragment.SelectLocationFragment_GeneratedInjector;
import com.ellavio.mstock.splash.activity.SplashActivity_GeneratedInjector;
import com.ellavio.mstock.summary.fragment.ScanSummaryFragment_GeneratedInjector;
import com.ellavio.mstock.transfer_info.fragment.TransferDetailFragment_GeneratedInjector;
import com.ellavio.mstock.transfer_info.fragment.TransferInfoChildFragment_GeneratedInjector;
import com.ellavio.mstock.transfer_line_location.fragment.TransferLineLocationListFragment_GeneratedInjector;
import com.ellavio.mstock.warehouse.fragment.FetchWarehouseFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class MStockApp_HiltComponents {
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are created from an activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to the fragment builder, so plain view components share the
   * activity as parent.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModel components live under the retained component
   * rather than under a single activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is a child of the component that
   * outlives configuration changes.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes the retained component the root's child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components sit directly under the root and not under any
   * activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Has no modules or injectors of its own; it is reached through FragmentC's
   * ViewWithFragmentComponentBuilderEntryPoint and carries the same scope as ViewC.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-scoped bindings are shared within one fragment's component. Adding a Hilt fragment
   * means adding its generated injector to this list.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public static abstract class FragmentC implements ConfigFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ItemDetailFragment_GeneratedInjector,
      CreateJournalDialog_GeneratedInjector,
      JournalListFragment_GeneratedInjector,
      LocationListFragment_GeneratedInjector,
      Configure2FAFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      Validate2FAFragment_GeneratedInjector,
      ShowReasonsDialog_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      AppTourFragment_GeneratedInjector,
      BlankFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      LocalizationSettingFragment_GeneratedInjector,
      SettingsDimTimeoutFragment_GeneratedInjector,
      TutorialSlideFragment_GeneratedInjector,
      PendingArticlesFragment_GeneratedInjector,
      QRScanningFragment_GeneratedInjector,
      ScanningFragment_GeneratedInjector,
      SelectLocationDialogFragment_GeneratedInjector,
      SelectLocationFragment_GeneratedInjector,
      ScanSummaryFragment_GeneratedInjector,
      TransferDetailFragment_GeneratedInjector,
      TransferInfoChildFragment_GeneratedInjector,
      TransferLineLocationListFragment_GeneratedInjector,
      FetchWarehouseFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Reached through ActivityC's ViewComponentBuilderEntryPoint, so its parent is the activity
   * component.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Implements the ViewModel factories entry point, which gives Hilt's ViewModel factory access to
   * the ViewModels this component can build.
   */
  @Subcomponent
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-scoped bindings are shared by the activity and by every fragment and view component
   * built from it.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements BaseActivity_GeneratedInjector,
      JournalActivity_GeneratedInjector,
      AuthActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained-scoped bindings survive activity recreation, because this component, not ActivityC,
   * owns them.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Reached through SingletonC's ServiceComponentBuilderEntryPoint; it declares no injectors of
   * its own.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ApplicationContextModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements MStockApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
