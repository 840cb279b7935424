/*
 * Component hook that Hilt_RoomHistoryVisibilityBottomSheet.inject() casts to and calls.
 */
package io.valleria.app.features.roomprofile.settings.historyvisibility;

public interface RoomHistoryVisibilityBottomSheet_GeneratedInjector {
  void injectRoomHistoryVisibilityBottomSheet(
      RoomHistoryVisibilityBottomSheet roomHistoryVisibilityBottomSheet);
}
