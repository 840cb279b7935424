/*
 * Declares one injection entry point that takes a RoomMemberProfileFragment instance.
 */
package io.valleria.app.features.roommemberprofile;

public interface RoomMemberProfileFragment_GeneratedInjector {
  void injectRoomMemberProfileFragment(RoomMemberProfileFragment roomMemberProfileFragment);
}
