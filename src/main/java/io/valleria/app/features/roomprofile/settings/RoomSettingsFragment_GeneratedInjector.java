/*
 * Component hook that Hilt_RoomSettingsFragment.inject() casts to and calls.
 */
package io.valleria.app.features.roomprofile.settings;

public interface RoomSettingsFragment_GeneratedInjector {
  void injectRoomSettingsFragment(RoomSettingsFragment roomSettingsFragment);
}
