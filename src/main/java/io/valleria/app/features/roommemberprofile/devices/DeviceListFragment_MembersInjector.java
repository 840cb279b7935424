package io.valleria.app.features.roommemberprofile.devices;

import Fi.f_2;
import Fi.g_2;

import io.valleria.core.utils.DimensionConverter;

import javax.inject.Provider;

import ui.b_2;

/**
 * Writes the dimension converter and epoxy controller fields of DeviceListFragment.
 */
public final class DeviceListFragment_MembersInjector implements b_2 {
  private final f_2 dimensionConverterProvider;

  private final f_2 epoxyControllerProvider;

  public DeviceListFragment_MembersInjector(
      f_2 dimensionConverterProvider,
      f_2 epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  /**
   * Passing anything other than a DeviceListFragment makes this cast throw.
   */
  public void injectMembers(Object instance) {
    injectMembers((DeviceListFragment) instance);
  }

  /**
   * Both providers are read again on each call, and both fields are overwritten.
   */
  public void injectMembers(DeviceListFragment instance) {
    injectDimensionConverter(instance, (DimensionConverter) dimensionConverterProvider.get());
    injectEpoxyController(instance, (DeviceListEpoxyController) epoxyControllerProvider.get());
  }

  public static b_2 create(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DeviceListEpoxyController> epoxyControllerProvider) {
    return new DeviceListFragment_MembersInjector(g_2.a(dimensionConverterProvider), g_2.a(epoxyControllerProvider));
  }

  public static b_2 create(
      f_2 dimensionConverterProvider,
      f_2 epoxyControllerProvider) {
    return new DeviceListFragment_MembersInjector(dimensionConverterProvider, epoxyControllerProvider);
  }

  /**
   * These setters assign the fields directly, so those fields cannot be private.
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
