/*
 * Adapts RoomWidgetPermissionViewModel_Factory to the RoomWidgetPermissionViewModel.Factory
 * interface. Callers that hold only a view state can get a view model this way, because create
 * forwards the state to the delegate's get, which adds the Session.
 */
package io.valleria.app.features.widgets.permissions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RoomWidgetPermissionViewModel_Factory_Impl implements RoomWidgetPermissionViewModel.Factory {
  private final RoomWidgetPermissionViewModel_Factory delegateFactory;

  public RoomWidgetPermissionViewModel_Factory_Impl(RoomWidgetPermissionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomWidgetPermissionViewModel create(RoomWidgetPermissionViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both static methods wrap a new adapter with InstanceFactory.create; they differ only in the declared provider
   * type.
   */
  public static javax.inject.Provider<RoomWidgetPermissionViewModel.Factory> create(
      RoomWidgetPermissionViewModel_Factory delegateFactory) {
    // The returned provider holds this one adapter, so every get on it yields the same instance
    // backed by the same delegate.
    return InstanceFactory.create(new RoomWidgetPermissionViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomWidgetPermissionViewModel.Factory> createFactoryProvider(
      RoomWidgetPermissionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomWidgetPermissionViewModel_Factory_Impl(delegateFactory));
  }
}
