/*
 * Adapts CallTransferViewModel_Factory to the CallTransferViewModel.Factory interface by
 * forwarding each create call to the delegate's get. The static create and createFactoryProvider
 * each wrap one new adapter in an InstanceFactory, so that provider hands back the same adapter on
 * every get.
 */
package io.valleria.app.features.call.transfer;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CallTransferViewModel_Factory_Impl implements CallTransferViewModel.Factory {
  private final CallTransferViewModel_Factory delegateFactory;

  public CallTransferViewModel_Factory_Impl(CallTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallTransferViewModel create(CallTransferViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Each call builds a new adapter; the adapter is shared only among gets on the one provider
   * returned.
   */
  public static javax.inject.Provider<CallTransferViewModel.Factory> create(
      CallTransferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallTransferViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, typed as dagger Provider for internal callers.
   */
  public static Provider<CallTransferViewModel.Factory> createFactoryProvider(
      CallTransferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallTransferViewModel_Factory_Impl(delegateFactory));
  }
}
