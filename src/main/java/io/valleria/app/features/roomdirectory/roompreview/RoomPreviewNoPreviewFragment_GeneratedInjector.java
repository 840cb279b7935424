/*
 * Entry point that injects dependencies into a RoomPreviewNoPreviewFragment instance.
 */
package io.valleria.app.features.roomdirectory.roompreview;

public interface RoomPreviewNoPreviewFragment_GeneratedInjector {
  void injectRoomPreviewNoPreviewFragment(RoomPreviewNoPreviewFragment fragment);
}
