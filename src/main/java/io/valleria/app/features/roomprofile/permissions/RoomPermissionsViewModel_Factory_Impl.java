/*
 * Satisfies RoomPermissionsViewModel.Factory by passing each create call's state straight to
 * RoomPermissionsViewModel_Factory.get. Each static method wraps one new Impl in an
 * InstanceFactory, whose get always returns that instance. The two methods differ only in declared
 * return type, javax.inject or dagger Provider.
 */
package io.valleria.app.features.roomprofile.permissions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPermissionsViewModel_Factory_Impl implements RoomPermissionsViewModel.Factory {
  private final RoomPermissionsViewModel_Factory delegateFactory;

  public RoomPermissionsViewModel_Factory_Impl(RoomPermissionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPermissionsViewModel create(RoomPermissionsViewState state) {
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider<RoomPermissionsViewModel.Factory> create(
      RoomPermissionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPermissionsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomPermissionsViewModel.Factory> createFactoryProvider(
      RoomPermissionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPermissionsViewModel_Factory_Impl(delegateFactory));
  }
}
