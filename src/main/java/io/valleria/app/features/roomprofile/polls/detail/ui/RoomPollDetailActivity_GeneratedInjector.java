/*
 * Declares the component method that injects RoomPollDetailActivity's fields.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

public interface RoomPollDetailActivity_GeneratedInjector {
  void injectRoomPollDetailActivity(RoomPollDetailActivity roomPollDetailActivity);
}
