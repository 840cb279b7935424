/*
 * The component implements this; Hilt_NotificationsSettingsFragment.inject casts to it to fill the
 * fragment.
 */
package io.valleria.app.features.settings_v2.notifications;

public interface NotificationsSettingsFragment_GeneratedInjector {
  void injectNotificationsSettingsFragment(
      NotificationsSettingsFragment notificationsSettingsFragment);
}
