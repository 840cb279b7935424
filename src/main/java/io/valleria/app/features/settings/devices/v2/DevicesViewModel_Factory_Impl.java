/*
 * Adapts DevicesViewModel_Factory to the DevicesViewModel.Factory interface by forwarding
 * create(initialState) to the wrapped factory's get, and offers that adapter wrapped in an
 * InstanceFactory provider.
 */
package io.valleria.app.features.settings.devices.v2;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DevicesViewModel_Factory_Impl implements DevicesViewModel.Factory {
  private final DevicesViewModel_Factory delegateFactory;

  public DevicesViewModel_Factory_Impl(DevicesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DevicesViewModel create(DevicesViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods build one adapter and wrap it the same way, differing only in the provider
   * type they return.
   */
  public static Provider<DevicesViewModel.Factory> create(DevicesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevicesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DevicesViewModel.Factory> createFactoryProvider(
      DevicesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DevicesViewModel_Factory_Impl(delegateFactory));
  }
}
