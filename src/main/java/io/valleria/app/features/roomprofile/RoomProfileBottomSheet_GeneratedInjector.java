/*
 * Contract the bottom sheet's component is cast to for injecting a RoomProfileBottomSheet.
 */
package io.valleria.app.features.roomprofile;

public interface RoomProfileBottomSheet_GeneratedInjector {
  void injectRoomProfileBottomSheet(RoomProfileBottomSheet roomProfileBottomSheet);
}
