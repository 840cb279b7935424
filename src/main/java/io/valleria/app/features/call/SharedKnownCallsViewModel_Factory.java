/*
 * Creates SharedKnownCallsViewModel instances from a CallManager provider. Each get call asks the
 * provider again and builds a new view model through newInstance.
 */
package io.valleria.app.features.call;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SharedKnownCallsViewModel_Factory implements Factory {
  private final Provider callManagerProvider;

  public SharedKnownCallsViewModel_Factory(final Provider callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public SharedKnownCallsViewModel get() {
    // The provider is untyped, so anything other than a CallManager fails here with a
    // ClassCastException.
    return newInstance((CallManager) callManagerProvider.get());
  }

  public static SharedKnownCallsViewModel_Factory create(
      final javax.inject.Provider callManagerProvider) {
    // The javax provider is adapted so both create overloads end up storing a dagger Provider.
    return new SharedKnownCallsViewModel_Factory(Providers.asDaggerProvider(callManagerProvider));
  }

  public static SharedKnownCallsViewModel_Factory create(final Provider callManagerProvider) {
    return new SharedKnownCallsViewModel_Factory(callManagerProvider);
  }

  public static SharedKnownCallsViewModel newInstance(final CallManager callManager) {
    return new SharedKnownCallsViewModel(callManager);
  }
}
