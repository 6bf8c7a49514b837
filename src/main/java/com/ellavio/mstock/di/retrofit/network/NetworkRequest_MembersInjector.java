/*
 * Sets the two injected fields of a NetworkRequest through Dagger's MembersInjector contract.
 * injectMembers asks each provider for a value at call time and passes it to a static setter that
 * writes the field directly, event log utilities first and then the context.
 */
package com.ellavio.mstock.di.retrofit.network;

import android.content.Context;

import com.ellavio.mstock.di.utils.logging.EventLogUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NetworkRequest_MembersInjector implements MembersInjector<NetworkRequest> {
  private final Provider<Context> contextProvider;

  private final Provider<EventLogUtils> eventLogUtilsProvider;

  public NetworkRequest_MembersInjector(Provider<Context> contextProvider,
      Provider<EventLogUtils> eventLogUtilsProvider) {
    this.contextProvider = contextProvider;
    this.eventLogUtilsProvider = eventLogUtilsProvider;
  }

  @Override
  public void injectMembers(NetworkRequest instance) {
    injectEventLogUtils(instance, eventLogUtilsProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. It needs
   * eventLogUtils to stay writable from this package.
   */
  public static void injectEventLogUtils(NetworkRequest instance, EventLogUtils eventLogUtils) {
    instance.eventLogUtils = eventLogUtils;
  }

  public static void injectContext(NetworkRequest instance, Context context) {
    instance.context = context;
  }
}
