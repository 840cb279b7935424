/*
 * Declares the one call the component uses to inject a RoomWidgetPermissionBottomSheet.
 */
package io.valleria.app.features.widgets.permissions;

public interface RoomWidgetPermissionBottomSheet_GeneratedInjector {
  void injectRoomWidgetPermissionBottomSheet(
      RoomWidgetPermissionBottomSheet roomWidgetPermissionBottomSheet);
}
