package io.valleria.app.features.settings.notifications.advanced;

/**
 * Declares the one injection method that the fragment's inject step reaches by casting
 * generatedComponent.
 */
public interface VectorSettingsAdvancedNotificationPreferenceFragment_GeneratedInjector {
  void injectVectorSettingsAdvancedNotificationPreferenceFragment(
      VectorSettingsAdvancedNotificationPreferenceFragment vectorSettingsAdvancedNotificationPreferenceFragment);
}
