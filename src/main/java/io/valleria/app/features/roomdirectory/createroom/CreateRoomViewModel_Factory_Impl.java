/*
 * Adapts CreateRoomViewModel_Factory to the view model's own Factory interface, so a holder of
 * CreateRoomViewModel.Factory can build a view model from a state alone. Each create call forwards
 * to the delegate's get with that state.
 */
package io.valleria.app.features.roomdirectory.createroom;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

public final class CreateRoomViewModel_Factory_Impl implements CreateRoomViewModel.Factory {
  private final CreateRoomViewModel_Factory delegateFactory;

  public CreateRoomViewModel_Factory_Impl(CreateRoomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }


  @Override
  public CreateRoomViewModel create(CreateRoomViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so every get on the returned
   * provider yields that same adapter.
   */
  public static Provider<CreateRoomViewModel.Factory> createFactoryProvider(
      CreateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateRoomViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<CreateRoomViewModel.Factory> create(
      CreateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateRoomViewModel_Factory_Impl(delegateFactory));
  }
}
