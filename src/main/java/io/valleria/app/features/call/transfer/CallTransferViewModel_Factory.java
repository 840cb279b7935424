/*
 * Builds CallTransferViewModel instances that pair a caller-supplied initial state with a
 * CallManager taken from a stored provider. A create overload accepts either provider type,
 * adapting a javax.inject.Provider first, and get combines the state with a freshly fetched
 * CallManager through newInstance.
 */
package io.valleria.app.features.call.transfer;

import io.valleria.app.features.call.CallManager;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CallTransferViewModel_Factory {
  private final Provider<CallManager> callManagerProvider;

  public static CallTransferViewModel_Factory create(
      javax.inject.Provider<CallManager> callManagerProvider) {
    return new CallTransferViewModel_Factory(Providers.asDaggerProvider(callManagerProvider));
  }

  public static CallTransferViewModel_Factory create(
      Provider<CallManager> callManagerProvider) {
    return new CallTransferViewModel_Factory(callManagerProvider);
  }

  public CallTransferViewModel_Factory(Provider<CallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  public static CallTransferViewModel newInstance(CallTransferViewState initialState,
      CallManager callManager) {
    return new CallTransferViewModel(initialState, callManager);
  }

  /**
   * For example, get(state) calls callManagerProvider.get() to obtain a manager, then
   * newInstance(state, manager) returns new CallTransferViewModel(state, manager), so each call
   * yields a distinct view model.
   */
  public CallTransferViewModel get(CallTransferViewState initialState) {
    return newInstance(initialState, callManagerProvider.get());
  }
}
