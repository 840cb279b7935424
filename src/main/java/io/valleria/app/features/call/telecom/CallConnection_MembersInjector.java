/*
 * Sets the callManager field on a CallConnection from one stored provider. Either create overload
 * builds the injector, the javax.inject.Provider one adapting its argument first, and
 * injectMembers then fetches a CallManager and writes it through the static injectCallManager.
 */
package io.valleria.app.features.call.telecom;

import io.valleria.app.features.call.CallManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CallConnection_MembersInjector implements MembersInjector<CallConnection> {
  private final Provider<CallManager> callManagerProvider;

  public static MembersInjector<CallConnection> create(
      Provider<CallManager> callManagerProvider) {
    return new CallConnection_MembersInjector(callManagerProvider);
  }

  public static MembersInjector<CallConnection> create(javax.inject.Provider<CallManager> callManagerProvider) {
    return new CallConnection_MembersInjector(Providers.asDaggerProvider(callManagerProvider));
  }

  @Override
  public void injectMembers(CallConnection instance) {
    // Fetches on every call, so injecting the same connection twice replaces callManager with
    // whatever the provider returns the second time.
    injectCallManager(instance, callManagerProvider.get());
  }

  public CallConnection_MembersInjector(Provider<CallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  public static void injectCallManager(CallConnection instance, CallManager callManager) {
    instance.callManager = callManager;
  }
}
