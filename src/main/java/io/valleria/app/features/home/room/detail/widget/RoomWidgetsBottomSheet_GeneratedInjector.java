/*
 * Component contract that fills the bottom sheet's fields, called from inject.
 */
package io.valleria.app.features.home.room.detail.widget;

public interface RoomWidgetsBottomSheet_GeneratedInjector        {
  void injectRoomWidgetsBottomSheet(RoomWidgetsBottomSheet roomWidgetsBottomSheet);
}
