/*
 * Declares the single method through which a component injects a VectorSettingsDevicesFragment
 * instance.
 */
package io.valleria.app.features.settings.devices.v2;

public interface VectorSettingsDevicesFragment_GeneratedInjector {
  void injectVectorSettingsDevicesFragment(
      VectorSettingsDevicesFragment vectorSettingsDevicesFragment);
}
