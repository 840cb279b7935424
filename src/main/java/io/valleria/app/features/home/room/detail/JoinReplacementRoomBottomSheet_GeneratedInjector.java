/*
 * Single injection entry point; the sheet's base class casts its component to this type.
 */
package io.valleria.app.features.home.room.detail;

public interface JoinReplacementRoomBottomSheet_GeneratedInjector {
  void injectJoinReplacementRoomBottomSheet(JoinReplacementRoomBottomSheet joinReplacementRoomBottomSheet);
}
