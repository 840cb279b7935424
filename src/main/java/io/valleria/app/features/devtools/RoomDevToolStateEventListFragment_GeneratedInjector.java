/*
 * Declares the one method that injects members into a RoomDevToolStateEventListFragment.
 */
package io.valleria.app.features.devtools;

public interface RoomDevToolStateEventListFragment_GeneratedInjector {
  void injectRoomDevToolStateEventListFragment(
      RoomDevToolStateEventListFragment roomDevToolStateEventListFragment);
}
