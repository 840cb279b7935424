/*
 * Adapts CreateDirectRoomViewModel_Factory to the CreateDirectRoomViewModel.Factory interface.
 * Code holding that interface can then create a view model from a state alone, while the delegate
 * supplies the services.
 */
package io.valleria.app.features.createdirect;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateDirectRoomViewModel_Factory_Impl implements CreateDirectRoomViewModel.Factory {
  private final CreateDirectRoomViewModel_Factory delegateFactory;

  public CreateDirectRoomViewModel_Factory_Impl(CreateDirectRoomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateDirectRoomViewModel create(CreateDirectRoomViewState state) {
    return delegateFactory.get(state);
  }

  public static Provider<CreateDirectRoomViewModel.Factory> create(
      CreateDirectRoomViewModel_Factory delegateFactory) {
    // Both static methods wrap one new adapter in InstanceFactory, so each get on the returned
    // provider yields that same adapter. They differ only in the declared provider type.
    return InstanceFactory.create(new CreateDirectRoomViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateDirectRoomViewModel.Factory> createFactoryProvider(
      CreateDirectRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateDirectRoomViewModel_Factory_Impl(delegateFactory));
  }
}
