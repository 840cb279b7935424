/*
 * Hilt_RenameSessionActivity.inject casts its component to this type to inject the activity.
 */
package io.valleria.app.features.settings.devices.v2.rename;

public interface RenameSessionActivity_GeneratedInjector {
  void injectRenameSessionActivity(RenameSessionActivity renameSessionActivity);
}
