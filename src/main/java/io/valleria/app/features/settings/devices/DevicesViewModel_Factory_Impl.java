/*
 * Adapts DevicesViewModel_Factory to the DevicesViewModel.Factory interface by forwarding
 * create(initialState) to the delegate's get. It exposes the adapter through InstanceFactory
 * providers that always return one fixed adapter object.
 */
package io.valleria.app.features.settings.devices;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

public final class DevicesViewModel_Factory_Impl implements DevicesViewModel.Factory {
  private final DevicesViewModel_Factory delegateFactory;

  public DevicesViewModel_Factory_Impl(DevicesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DevicesViewModel create(DevicesViewState initialState) {
    // Each call builds a new view model from the given state.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<DevicesViewModel.Factory> create(DevicesViewModel_Factory delegateFactory) {
    // Each call wraps a new adapter, but every get() on the returned provider yields that one
    // adapter.
    return InstanceFactory.create(new DevicesViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<DevicesViewModel.Factory> createFactoryProvider(
      DevicesViewModel_Factory delegateFactory) {
    // Same as create, typed as dagger Provider.
    return InstanceFactory.create(new DevicesViewModel_Factory_Impl(delegateFactory));
  }
}
