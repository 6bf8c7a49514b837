/*
 * Dagger MembersInjector for BaseDialogFragment. The constructor keeps one Provider per injected
 * field, and injectMembers asks each provider for an instance and writes it into the matching
 * protected field. Each static inject method sets a single field and can be called on its own.
 */
package com.ellavio.mstock.base.fragment;

import com.ellavio.mstock.di.analytics.manager.AnalyticsManager;
import com.ellavio.mstock.di.utils.logging.EventLogUtils;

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
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EventLogUtils> eventLogUtilsProvider;

  public BaseDialogFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventLogUtils> eventLogUtilsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.eventLogUtilsProvider = eventLogUtilsProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Both fields must be filled before onAttach, which uses them to log the screen.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectEventLogUtils(instance, eventLogUtilsProvider.get());
  }

  // Writes the protected field directly, which works because this class shares the fragment's
  // package.
  public static void injectAnalyticsManager(BaseDialogFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectEventLogUtils(BaseDialogFragment instance,
      EventLogUtils eventLogUtils) {
    instance.eventLogUtils = eventLogUtils;
  }
}
