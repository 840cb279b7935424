/*
 * Declares the one method that injects dependencies into a given CreateDirectRoomActivity
 * instance.
 */
package io.valleria.app.features.createdirect;

public interface CreateDirectRoomActivity_GeneratedInjector {
  void injectCreateDirectRoomActivity(CreateDirectRoomActivity createDirectRoomActivity);
}
