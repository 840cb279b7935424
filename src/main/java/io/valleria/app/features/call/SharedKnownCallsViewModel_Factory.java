package io.valleria.app.features.call;

import call.CallManager;

import factory.Factory;
import factory.Provider2;
import factory.ProviderAdapter;

public final class SharedKnownCallsViewModel_Factory implements Factory {
  private final Provider2 callManagerProvider;

  public SharedKnownCallsViewModel_Factory(final Provider2 callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public SharedKnownCallsViewModel get() {
    // Each call builds a new view model, using the call manager the provider returns at that
    // moment.
    return newInstance((CallManager) callManagerProvider.get());
  }

  public static SharedKnownCallsViewModel_Factory create(
      final javax.inject.Provider callManagerProvider) {
    return new SharedKnownCallsViewModel_Factory(ProviderAdapter.adapt(callManagerProvider));
  }

  public static SharedKnownCallsViewModel_Factory create(final Provider2 callManagerProvider) {
    return new SharedKnownCallsViewModel_Factory(callManagerProvider);
  }

  public static SharedKnownCallsViewModel newInstance(final CallManager callManager) {
    return new SharedKnownCallsViewModel(callManager);
  }
}
