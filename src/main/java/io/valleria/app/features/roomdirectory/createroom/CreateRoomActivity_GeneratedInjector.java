/*
 * Declares the single hook through which a component fills in the injected members of a
 * CreateRoomActivity.
 */
package io.valleria.app.features.roomdirectory.createroom;

public interface CreateRoomActivity_GeneratedInjector {
  void injectCreateRoomActivity(CreateRoomActivity createRoomActivity);
}
