/*
 * Exposes MigrateRoomViewModel_Factory through the MigrateRoomViewModel.Factory interface, so that
 * a view model can be built from its initial state alone. Each create call delegates to get.
 */
package io.valleria.app.features.home.room.detail.upgrade;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class MigrateRoomViewModel_Factory_Impl implements MigrateRoomViewModel.Factory {
  private final MigrateRoomViewModel_Factory delegateFactory;

  public MigrateRoomViewModel_Factory_Impl(MigrateRoomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MigrateRoomViewModel create(MigrateRoomViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Returns an InstanceFactory holding one Impl, so every lookup yields the same Factory object.
   */
  public static javax.inject.Provider<MigrateRoomViewModel.Factory> create(
      MigrateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MigrateRoomViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<MigrateRoomViewModel.Factory> createFactoryProvider(
      MigrateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MigrateRoomViewModel_Factory_Impl(delegateFactory));
  }
}
