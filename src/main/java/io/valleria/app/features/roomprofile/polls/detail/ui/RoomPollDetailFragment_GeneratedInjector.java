/*
 * Declares the component method that injects RoomPollDetailFragment's fields.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

public interface RoomPollDetailFragment_GeneratedInjector {
  void injectRoomPollDetailFragment(RoomPollDetailFragment roomPollDetailFragment);
}
