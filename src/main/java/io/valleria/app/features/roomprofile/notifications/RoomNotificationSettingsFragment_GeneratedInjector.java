/*
 * Injection contract that Hilt_RoomNotificationSettingsFragment.inject casts the component to.
 */
package io.valleria.app.features.roomprofile.notifications;

public interface RoomNotificationSettingsFragment_GeneratedInjector {
  void injectRoomNotificationSettingsFragment(RoomNotificationSettingsFragment roomNotificationSettingsFragment);
}
