/*
 * Serves BootstrapSharedViewModel.Factory by forwarding each create call, with its
 * BootstrapViewState, to a BootstrapSharedViewModel_Factory that fills in every other dependency.
 */
package io.valleria.app.features.crypto.recover;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class BootstrapSharedViewModel_Factory_Impl implements BootstrapSharedViewModel.Factory {
  private final BootstrapSharedViewModel_Factory delegateFactory;

  public BootstrapSharedViewModel_Factory_Impl(BootstrapSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BootstrapSharedViewModel create(BootstrapViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<BootstrapSharedViewModel.Factory> create(
      BootstrapSharedViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this single Impl on every get, so callers share one delegate;
    // createFactoryProvider does the same with the dagger Provider type.
    return InstanceFactory.create(new BootstrapSharedViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<BootstrapSharedViewModel.Factory> createFactoryProvider(
      BootstrapSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BootstrapSharedViewModel_Factory_Impl(delegateFactory));
  }
}
