/*
 * Injection entry point that the activity's base class casts its component to.
 */
package io.valleria.app.features.home.room.detail;

public interface RoomDetailActivity_GeneratedInjector {
  void injectRoomDetailActivity(RoomDetailActivity roomDetailActivity);
}
