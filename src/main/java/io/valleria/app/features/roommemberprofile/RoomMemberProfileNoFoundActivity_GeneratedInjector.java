/*
 * Declares one injection entry point that takes a RoomMemberProfileNoFoundActivity instance.
 */
package io.valleria.app.features.roommemberprofile;

public interface RoomMemberProfileNoFoundActivity_GeneratedInjector {
  void injectRoomMemberProfileNoFoundActivity(
      RoomMemberProfileNoFoundActivity roomMemberProfileNoFoundActivity);
}
