/*
 * Adapts RoomMemberProfileViewModel_Factory to the RoomMemberProfileViewModel.Factory interface,
 * so callers ask for a view model by initial state alone while the delegate supplies the injected
 * dependencies. Both static methods wrap a single adapter in InstanceFactory, which gives a
 * provider returning that same adapter each time; they differ only in the provider type they
 * return.
 */
package io.valleria.app.features.roommemberprofile;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RoomMemberProfileViewModel_Factory_Impl implements RoomMemberProfileViewModel.Factory {
  private final RoomMemberProfileViewModel_Factory delegateFactory;

  public RoomMemberProfileViewModel_Factory_Impl(RoomMemberProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomMemberProfileViewModel create(RoomMemberProfileViewState initialState) {
    // Forwards the state unchanged, and every call yields a new view model.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<RoomMemberProfileViewModel.Factory> create(
      RoomMemberProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomMemberProfileViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomMemberProfileViewModel.Factory> createFactoryProvider(
      RoomMemberProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomMemberProfileViewModel_Factory_Impl(delegateFactory));
  }
}
