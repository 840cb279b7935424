/*
 * Injects dependencies into a RoomEndedPollsFragment instance.
 */
package io.valleria.app.features.roomprofile.polls.ended;

public interface RoomEndedPollsFragment_GeneratedInjector {
  void injectRoomEndedPollsFragment(RoomEndedPollsFragment roomEndedPollsFragment);
}
