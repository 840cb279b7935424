package io.valleria.app.features.settings.devices;

import providers.Provider2;
import providers.ProviderAdapter;

import javax.inject.Provider;

import members.MembersInjector;

/**
 * Fills fields on a fragment that already exists rather than constructing one.
 */
public final class VectorSettingsDevicesFragment_MembersInjector implements MembersInjector<VectorSettingsDevicesFragment> {
  private final Provider2<DevicesController> devicesControllerProvider;

  public VectorSettingsDevicesFragment_MembersInjector(
      Provider2<DevicesController> devicesControllerProvider) {
    this.devicesControllerProvider = devicesControllerProvider;
  }

  public static MembersInjector<VectorSettingsDevicesFragment> create(
      Provider2<DevicesController> devicesControllerProvider) {
    return new VectorSettingsDevicesFragment_MembersInjector(devicesControllerProvider);
  }

  public static MembersInjector<VectorSettingsDevicesFragment> create(
      Provider<DevicesController> devicesControllerProvider) {
    return new VectorSettingsDevicesFragment_MembersInjector(ProviderAdapter.wrap(devicesControllerProvider));
  }

  @Override
  public void injectMembers(VectorSettingsDevicesFragment instance) {
    // Every injection takes a new value from the provider. Whether fragments share one controller
    // depends on the provider passed in.
    injectDevicesController(instance, devicesControllerProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay non-private and visible within this package.
   */
  public static void injectDevicesController(VectorSettingsDevicesFragment instance,
      DevicesController devicesController) {
    instance.devicesController = devicesController;
  }
}
