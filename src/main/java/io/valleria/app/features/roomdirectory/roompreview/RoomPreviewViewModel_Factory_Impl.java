/*
 * Implements RoomPreviewViewModel.Factory by forwarding create(initialState) to a
 * RoomPreviewViewModel_Factory. Static helpers wrap one such implementation in an instance
 * provider.
 */
package io.valleria.app.features.roomdirectory.roompreview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class RoomPreviewViewModel_Factory_Impl implements RoomPreviewViewModel.Factory {
  private final RoomPreviewViewModel_Factory delegateFactory;

  public RoomPreviewViewModel_Factory_Impl(RoomPreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPreviewViewModel create(RoomPreviewViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Both static helpers wrap a single new implementation in an InstanceFactory, so the provider
  // hands back that same object on every get.
  public static Provider<RoomPreviewViewModel.Factory> create(
      RoomPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RoomPreviewViewModel.Factory> createFactoryProvider(
      RoomPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPreviewViewModel_Factory_Impl(delegateFactory));
  }
}
