/*
 * Dagger factory for the diff callback. create hands out one shared factory from InstanceHolder,
 * while get and newInstance build a new RoomSummaryRoomListDiffCallback on each call.
 */
package io.valleria.app.features.home.room.list.home;

import dagger.internal.Factory;

public final class RoomSummaryRoomListDiffCallback_Factory implements Factory {
  @Override
  public RoomSummaryRoomListDiffCallback get() {
    return newInstance();
  }

  public static RoomSummaryRoomListDiffCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomSummaryRoomListDiffCallback newInstance() {
    return new RoomSummaryRoomListDiffCallback();
  }

  /**
   * The nested holder is initialised on first access to INSTANCE, so the shared factory exists
   * only once create has been called.
   */
  public static final class InstanceHolder {
    static final RoomSummaryRoomListDiffCallback_Factory INSTANCE = new RoomSummaryRoomListDiffCallback_Factory();

    private InstanceHolder() {}
  }
}
