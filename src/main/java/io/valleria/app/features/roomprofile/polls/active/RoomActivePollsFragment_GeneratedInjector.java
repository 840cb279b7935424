/*
 * Declares the component method that injects RoomActivePollsFragment's fields.
 */
package io.valleria.app.features.roomprofile.polls.active;

public interface RoomActivePollsFragment_GeneratedInjector {
  void injectRoomActivePollsFragment(RoomActivePollsFragment roomActivePollsFragment);
}
