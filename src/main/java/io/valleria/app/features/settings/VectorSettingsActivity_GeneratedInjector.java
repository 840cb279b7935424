/*
 * Contract through which a component injects a VectorSettingsActivity instance.
 */
package io.valleria.app.features.settings;

public interface VectorSettingsActivity_GeneratedInjector {
  void injectVectorSettingsActivity( VectorSettingsActivity vectorSettingsActivity);
}
