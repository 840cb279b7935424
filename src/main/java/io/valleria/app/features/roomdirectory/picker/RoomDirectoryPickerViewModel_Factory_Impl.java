/*
 * Adapts a delegate factory to the RoomDirectoryPickerViewModel.Factory interface, so
 * create(state) forwards the view state to delegateFactory.get and returns the view model it
 * builds. The static create wraps one such adapter in InstanceFactory so injection code can
 * receive it as a provider.
 */
package io.valleria.app.features.roomdirectory.picker;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RoomDirectoryPickerViewModel_Factory_Impl implements RoomDirectoryPickerViewModel.Factory {
  private final RoomDirectoryPickerViewModel_Factory delegateFactory;

  public RoomDirectoryPickerViewModel_Factory_Impl(RoomDirectoryPickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomDirectoryPickerViewModel create(RoomDirectoryPickerViewState state) {
    // Nothing is kept here between calls; each result is whatever the delegate builds for the
    // given state.
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider<RoomDirectoryPickerViewModel.Factory> create(
      RoomDirectoryPickerViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get, so all injections of this provider
    // share it.
    return InstanceFactory.create(new RoomDirectoryPickerViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create above, returned under the dagger Provider type. Each call wraps a
   * new adapter around the same delegate.
   */
  public static Provider<RoomDirectoryPickerViewModel.Factory> createFactoryProvider(
      RoomDirectoryPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomDirectoryPickerViewModel_Factory_Impl(delegateFactory));
  }
}
