package io.valleria.app.features.widgets.permissions;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Implements the view model's Factory by forwarding the state to the delegate, which adds the
 * Session.
 */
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
   * Both static methods wrap a new adapter with d_2.a; they differ only in the declared provider
   * type.
   */
  public static Provider<RoomWidgetPermissionViewModel.Factory> create(
      RoomWidgetPermissionViewModel_Factory delegateFactory) {
    return d_2.a(new RoomWidgetPermissionViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2<RoomWidgetPermissionViewModel.Factory> createFactoryProvider(
      RoomWidgetPermissionViewModel_Factory delegateFactory) {
    return d_2.a(new RoomWidgetPermissionViewModel_Factory_Impl(delegateFactory));
  }
}
