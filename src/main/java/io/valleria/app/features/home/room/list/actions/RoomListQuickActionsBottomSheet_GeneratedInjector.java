/*
 * Declares the one method that injects fields into a RoomListQuickActionsBottomSheet.
 */
package io.valleria.app.features.home.room.list.actions;

public interface RoomListQuickActionsBottomSheet_GeneratedInjector {
  void injectRoomListQuickActionsBottomSheet(RoomListQuickActionsBottomSheet roomListQuickActionsBottomSheet);
}
