/*
 * Adapts RoomProfileViewModel_Factory to the RoomProfileViewModel.Factory interface, so callers of
 * that interface pass only the state while the delegate supplies the rest. The static methods wrap
 * one Impl in an InstanceFactory, whose get returns that same Impl.
 */
package io.valleria.app.features.roomprofile;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

public final class RoomProfileViewModel_Factory_Impl implements RoomProfileViewModel.Factory {
  private final RoomProfileViewModel_Factory delegateFactory;

  public RoomProfileViewModel_Factory_Impl(RoomProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomProfileViewModel create(RoomProfileViewState state) {
    // Forwards to delegateFactory.get, which fetches the dependencies again on every call.
    return delegateFactory.get(state);
  }

  /**
   * Each call wraps a new Impl. The Provider and dagger Provider variants differ only in return type.
   */
  public static javax.inject.Provider<RoomProfileViewModel.Factory> create(
      RoomProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomProfileViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomProfileViewModel.Factory> createFactoryProvider(
      RoomProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomProfileViewModel_Factory_Impl(delegateFactory));
  }
}
