/*
 * Hilt_RoomAliasBottomSheet.inject casts its component to this type and calls this method.
 */
package io.valleria.app.features.roomprofile.alias.detail;

public interface RoomAliasBottomSheet_GeneratedInjector {
  void injectRoomAliasBottomSheet(RoomAliasBottomSheet bottomSheet);
}
