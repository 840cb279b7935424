/*
 * Declares the call that injects a RoomUploadsFragment's members.
 */
package io.valleria.app.features.roomprofile.uploads;

public interface RoomUploadsFragment_GeneratedInjector {
  void injectRoomUploadsFragment(RoomUploadsFragment fragment);
}
