/*
 * Declares the method that injects a RoomDirectoryActivity's dependencies.
 */
package io.valleria.app.features.roomdirectory;

public interface RoomDirectoryActivity_GeneratedInjector {
  void injectRoomDirectoryActivity(RoomDirectoryActivity roomDirectoryActivity);
}
