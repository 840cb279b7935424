/*
 * Adapts RenameSessionViewModel_Factory to the RenameSessionViewModel.Factory interface by
 * forwarding create(viewState) to the delegate's get(viewState). It exposes the adapter through
 * InstanceFactory in both provider types.
 */
package io.valleria.app.features.settings.devices.v2.rename;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RenameSessionViewModel_Factory_Impl implements RenameSessionViewModel.Factory {
  private final RenameSessionViewModel_Factory delegateFactory;

  public RenameSessionViewModel_Factory_Impl(RenameSessionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RenameSessionViewModel create(RenameSessionViewState viewState) {
    // Each call yields a new view model built by the delegate.
    return delegateFactory.get(viewState);
  }

  /**
   * Both create methods wrap a fresh Impl with InstanceFactory.create, so each call yields a separate Impl.
   */
  public static javax.inject.Provider create(
      RenameSessionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RenameSessionViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      RenameSessionViewModel_Factory delegateFactory) {
    // Same as create, but returns the dagger Provider type instead of javax.inject.Provider.
    return InstanceFactory.create(new RenameSessionViewModel_Factory_Impl(delegateFactory));
  }
}
