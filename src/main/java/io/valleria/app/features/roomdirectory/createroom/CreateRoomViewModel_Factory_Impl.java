package io.valleria.app.features.roomdirectory.createroom;

import inject.InstanceFactory;
import inject.Provider2;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

import javax.inject.Provider;

/**
 * Lets callers that only know CreateRoomViewModel.Factory reach the state-taking delegate.
 */
public final class CreateRoomViewModel_Factory_Impl implements CreateRoomViewModel.Factory {
  private final CreateRoomViewModel_Factory delegateFactory;

  public CreateRoomViewModel_Factory_Impl(CreateRoomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Casts the state, so any state other than CreateRoomViewState throws ClassCastException.
   */
  @Override
  public MavericksViewModel create(MavericksState state) {
    return create((CreateRoomViewState) state);
  }

  @Override
  public CreateRoomViewModel create(CreateRoomViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both creators wrap one fixed instance, so every lookup returns the same factory object.
   */
  public static Provider2<CreateRoomViewModel.Factory> createFactoryProvider(
      CreateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.of(new CreateRoomViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CreateRoomViewModel.Factory> create(
      CreateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.of(new CreateRoomViewModel_Factory_Impl(delegateFactory));
  }
}
