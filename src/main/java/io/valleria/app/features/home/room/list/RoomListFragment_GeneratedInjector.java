/*
 * Declares the one method that injects a RoomListFragment's dependencies.
 */
package io.valleria.app.features.home.room.list;

public interface RoomListFragment_GeneratedInjector {
  void injectRoomListFragment(RoomListFragment roomListFragment);
}
