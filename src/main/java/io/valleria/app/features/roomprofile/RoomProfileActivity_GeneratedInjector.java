/*
 * Contract inject() casts the component to, to inject a RoomProfileActivity.
 */
package io.valleria.app.features.roomprofile;

public interface RoomProfileActivity_GeneratedInjector {
  void injectRoomProfileActivity(RoomProfileActivity roomProfileActivity);
}
