/*
 * Entry point that injects dependencies into a RoomPreviewActivity instance.
 */
package io.valleria.app.features.roomdirectory.roompreview;

public interface RoomPreviewActivity_GeneratedInjector {
  void injectRoomPreviewActivity(RoomPreviewActivity activity);
}
