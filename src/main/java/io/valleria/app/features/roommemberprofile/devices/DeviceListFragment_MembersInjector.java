/*
 * Fills two fields of a DeviceListFragment, its DimensionConverter and its
 * DeviceListEpoxyController, from stored providers. injectMembers reads each provider once per
 * call and assigns the values through the static setters, which other code can also call to set a
 * single field.
 */
package io.valleria.app.features.roommemberprofile.devices;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.DimensionConverter;

public final class DeviceListFragment_MembersInjector implements MembersInjector {
  private final Provider dimensionConverterProvider;

  private final Provider epoxyControllerProvider;

  public DeviceListFragment_MembersInjector(
      Provider dimensionConverterProvider,
      Provider epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  /**
   * Untyped entry point from the raw MembersInjector interface; an argument that is not a
   * DeviceListFragment fails with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DeviceListFragment) instance);
  }

  /**
   * The converter is set before the controller, and each call fetches fresh values, so injecting
   * twice replaces both fields.
   */
  public void injectMembers(DeviceListFragment instance) {
    injectDimensionConverter(instance, (DimensionConverter) dimensionConverterProvider.get());
    injectEpoxyController(instance, (DeviceListEpoxyController) epoxyControllerProvider.get());
  }

  public static MembersInjector create(
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<DeviceListEpoxyController> epoxyControllerProvider) {
    return new DeviceListFragment_MembersInjector(Providers.asDaggerProvider(dimensionConverterProvider), Providers.asDaggerProvider(epoxyControllerProvider));
  }

  public static MembersInjector create(
      Provider dimensionConverterProvider,
      Provider epoxyControllerProvider) {
    return new DeviceListFragment_MembersInjector(dimensionConverterProvider, epoxyControllerProvider);
  }

  /**
   * Writes the field directly, so the field must be visible within this package; a null value is
   * stored as given.
   */
  public static void injectDimensionConverter(DeviceListFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectEpoxyController(DeviceListFragment instance,
      DeviceListEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
