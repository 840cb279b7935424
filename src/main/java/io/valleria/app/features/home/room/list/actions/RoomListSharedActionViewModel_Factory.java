/*
 * Supplies RoomListSharedActionViewModel. create returns the single factory kept in
 * InstanceHolder, and each get call builds a new view model with the no-argument constructor.
 */
package io.valleria.app.features.home.room.list.actions;

import dagger.internal.Factory;

public final class RoomListSharedActionViewModel_Factory implements Factory<RoomListSharedActionViewModel> {
  @Override
  public RoomListSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomListSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomListSharedActionViewModel newInstance() {
    return new RoomListSharedActionViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first use of InstanceHolder.
     */
    static final RoomListSharedActionViewModel_Factory INSTANCE = new RoomListSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
