/*
 * Adapts InviteUsersToRoomViewModel_Factory to the InviteUsersToRoomViewModel.Factory interface by
 * forwarding create to its get. Each static method wraps one new adapter in InstanceFactory, so
 * the returned provider always yields that same adapter. The two differ only in whether a javax or
 * a dagger provider type is returned.
 */
package io.valleria.app.features.invite;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class InviteUsersToRoomViewModel_Factory_Impl implements InviteUsersToRoomViewModel.Factory {
  private final InviteUsersToRoomViewModel_Factory delegateFactory;

  public InviteUsersToRoomViewModel_Factory_Impl(InviteUsersToRoomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InviteUsersToRoomViewModel create(InviteUsersToRoomViewState initialState) {
    // The state is passed through unchanged; the delegate fills in the other three dependencies.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<InviteUsersToRoomViewModel.Factory> create(
      InviteUsersToRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InviteUsersToRoomViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<InviteUsersToRoomViewModel.Factory> createFactoryProvider(
      InviteUsersToRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InviteUsersToRoomViewModel_Factory_Impl(delegateFactory));
  }
}
