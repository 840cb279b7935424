/*
 * Injection hook that Hilt_MigrateRoomBottomSheet casts its component to and calls from inject().
 */
package io.valleria.app.features.home.room.detail.upgrade;

public interface MigrateRoomBottomSheet_GeneratedInjector {
  void injectMigrateRoomBottomSheet(MigrateRoomBottomSheet migrateRoomBottomSheet);
}
