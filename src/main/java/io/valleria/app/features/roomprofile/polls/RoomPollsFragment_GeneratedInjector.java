/*
 * Declares the method the fragment's component exposes for filling RoomPollsFragment's fields.
 */
package io.valleria.app.features.roomprofile.polls;

public interface RoomPollsFragment_GeneratedInjector {
  void injectRoomPollsFragment(RoomPollsFragment roomPollsFragment);
}
