/*
 * Adapts the view model's assisted Factory interface to CreateSpaceViewModel_Factory: create hands
 * the caller's initial state to the delegate's get, and the static methods wrap one adapter in a
 * Dagger provider.
 */
package io.valleria.app.features.spaces.create;

import dagger.internal.InstanceFactory;


import javax.inject.Provider;

public final class CreateSpaceViewModel_Factory_Impl implements CreateSpaceViewModel.Factory {
  private final CreateSpaceViewModel_Factory delegateFactory;

  public CreateSpaceViewModel_Factory_Impl(CreateSpaceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }


  @Override
  public CreateSpaceViewModel create(CreateSpaceState initialState) {
    // The state is passed through unchanged, so each caller picks the starting state per call.
    return delegateFactory.get(initialState);
  }

  public static Provider<CreateSpaceViewModel.Factory> create(
      CreateSpaceViewModel_Factory delegateFactory) {
    // Both static creators return a provider that always yields this one adapter instance; they
    // differ only in the declared provider type.
    return InstanceFactory.create(new CreateSpaceViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateSpaceViewModel.Factory> createFactoryProvider(
      CreateSpaceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateSpaceViewModel_Factory_Impl(delegateFactory));
  }
}
