/*
 * Supplies RoomListQuickActionsSharedActionViewModel, which needs no dependencies. create always
 * returns the one factory held in InstanceHolder, while get and newInstance build a new view model
 * on each call.
 */
package io.valleria.app.features.home.room.list.actions;

import dagger.internal.Factory;

public final class RoomListQuickActionsSharedActionViewModel_Factory implements Factory<RoomListQuickActionsSharedActionViewModel> {
  @Override
  public RoomListQuickActionsSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomListQuickActionsSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomListQuickActionsSharedActionViewModel newInstance() {
    return new RoomListQuickActionsSharedActionViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is used, through JVM class initialization, which is
     * lazy and runs only once.
     */
    static final RoomListQuickActionsSharedActionViewModel_Factory INSTANCE = new RoomListQuickActionsSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
