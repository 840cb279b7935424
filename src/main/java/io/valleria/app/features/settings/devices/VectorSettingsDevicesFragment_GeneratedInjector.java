package io.valleria.app.features.settings.devices;

/**
 * Entry point used to inject {@link VectorSettingsDevicesFragment}.
 */
public interface VectorSettingsDevicesFragment_GeneratedInjector {
  /**
   * Called from Hilt_VectorSettingsDevicesFragment.inject(), which guards with a flag so this runs
   * only once per fragment.
   */
  void injectVectorSettingsDevicesFragment(
      VectorSettingsDevicesFragment vectorSettingsDevicesFragment);
}
