/*
 * Declares the one call that injects the dependencies of a VectorSettingsNotificationFragment.
 */
package io.valleria.app.features.settings.notifications;

public interface VectorSettingsNotificationFragment_GeneratedInjector {
  void injectVectorSettingsNotificationFragment(VectorSettingsNotificationFragment fragment);
}
