/*
 * Implements SelectUserToTransferViewModel.Factory by forwarding each create(state) to the held
 * SelectUserToTransferViewModel_Factory. The static methods wrap one new instance in
 * InstanceFactory, so every get() on the returned provider yields that same object.
 */
package io.valleria.app.features.wallet;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class SelectUserToTransferViewModel_Factory_Impl implements SelectUserToTransferViewModel.Factory {
  private final SelectUserToTransferViewModel_Factory delegateFactory;

  public SelectUserToTransferViewModel_Factory_Impl(
      SelectUserToTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectUserToTransferViewModel create(SelectUserToTransferViewState state) {
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider<SelectUserToTransferViewModel.Factory> create(
      SelectUserToTransferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectUserToTransferViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Works the same as create, but the result is typed as dagger's Provider rather than
   * javax.inject.Provider.
   */
  public static Provider<SelectUserToTransferViewModel.Factory> createFactoryProvider(
      SelectUserToTransferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectUserToTransferViewModel_Factory_Impl(delegateFactory));
  }
}
