/*
 * Declares one injection entry point that takes a RoomMemberProfileBottomSheet instance.
 */
package io.valleria.app.features.roommemberprofile;

public interface RoomMemberProfileBottomSheet_GeneratedInjector {
  void injectRoomMemberProfileBottomSheet(RoomMemberProfileBottomSheet roomMemberProfileBottomSheet);
}
