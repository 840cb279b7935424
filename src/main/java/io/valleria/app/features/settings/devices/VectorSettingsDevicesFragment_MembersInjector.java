/*
 * Fills the devicesController field of VectorSettingsDevicesFragment from a DevicesController
 * provider. injectMembers resolves one controller per call and hands it to the static
 * injectDevicesController, which writes the field directly. The two create overloads accept either
 * provider type.
 */
package io.valleria.app.features.settings.devices;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VectorSettingsDevicesFragment_MembersInjector implements MembersInjector<VectorSettingsDevicesFragment> {
  private final Provider<DevicesController> devicesControllerProvider;

  public VectorSettingsDevicesFragment_MembersInjector(
      Provider<DevicesController> devicesControllerProvider) {
    this.devicesControllerProvider = devicesControllerProvider;
  }

  public static MembersInjector<VectorSettingsDevicesFragment> create(
      Provider<DevicesController> devicesControllerProvider) {
    return new VectorSettingsDevicesFragment_MembersInjector(devicesControllerProvider);
  }

  public static MembersInjector<VectorSettingsDevicesFragment> create(
      javax.inject.Provider<DevicesController> devicesControllerProvider) {
    // The javax.inject provider is adapted, so the field always holds a dagger Provider.
    return new VectorSettingsDevicesFragment_MembersInjector(Providers.asDaggerProvider(devicesControllerProvider));
  }

  @Override
  public void injectMembers(VectorSettingsDevicesFragment instance) {
    // Each injection asks the provider again, so what a fragment receives depends on what the
    // provider returns per call.
    injectDevicesController(instance, devicesControllerProvider.get());
  }

  public static void injectDevicesController(VectorSettingsDevicesFragment instance,
      DevicesController devicesController) {
    // A direct field write: the fragment's devicesController must be visible from this package,
    // and any earlier value is overwritten.
    instance.devicesController = devicesController;
  }
}
