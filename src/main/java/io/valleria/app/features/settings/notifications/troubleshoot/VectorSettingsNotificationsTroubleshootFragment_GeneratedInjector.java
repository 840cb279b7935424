package io.valleria.app.features.settings.notifications.troubleshoot;

/**
 * Declares the method through which the fragment's component injects
 * VectorSettingsNotificationsTroubleshootFragment.
 */
public interface VectorSettingsNotificationsTroubleshootFragment_GeneratedInjector {
  void injectVectorSettingsNotificationsTroubleshootFragment(
      VectorSettingsNotificationsTroubleshootFragment vectorSettingsNotificationsTroubleshootFragment);
}
