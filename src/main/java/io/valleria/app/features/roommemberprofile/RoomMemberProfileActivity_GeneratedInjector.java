/*
 * Declares one injection entry point that takes a RoomMemberProfileActivity instance.
 */
package io.valleria.app.features.roommemberprofile;

public interface RoomMemberProfileActivity_GeneratedInjector {
  void injectRoomMemberProfileActivity(RoomMemberProfileActivity roomMemberProfileActivity);
}
