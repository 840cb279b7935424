/*
 * Injection contract that Hilt_RoomPermissionsFragment.inject casts the component to.
 */
package io.valleria.app.features.roomprofile.permissions;

public interface RoomPermissionsFragment_GeneratedInjector {
  void injectRoomPermissionsFragment(RoomPermissionsFragment roomPermissionsFragment);
}
