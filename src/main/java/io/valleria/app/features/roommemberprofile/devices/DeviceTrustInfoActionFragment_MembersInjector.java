package io.valleria.app.features.roommemberprofile.devices;

import Fi.f_2;
import Fi.g_2;

import io.valleria.core.utils.DimensionConverter;

import javax.inject.Provider;

import ui.b_2;

/**
 * Writes the dimension converter and epoxy controller fields of DeviceTrustInfoActionFragment.
 */
public final class DeviceTrustInfoActionFragment_MembersInjector implements b_2 {
  private final f_2 dimensionConverterProvider;

  private final f_2 epoxyControllerProvider;

  public DeviceTrustInfoActionFragment_MembersInjector(
      f_2 dimensionConverterProvider,
      f_2 epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  /**
   * Passing anything other than a DeviceTrustInfoActionFragment makes this cast throw.
   */
  public void injectMembers(Object instance) {
    injectMembers((DeviceTrustInfoActionFragment) instance);
  }

  /**
   * Both providers are read again on each call, and both fields are overwritten.
   */
  public void injectMembers(DeviceTrustInfoActionFragment instance) {
    injectDimensionConverter(instance, (DimensionConverter) dimensionConverterProvider.get());
    injectEpoxyController(instance, (DeviceTrustInfoEpoxyController) epoxyControllerProvider.get());
  }

  public static b_2 create(
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DeviceTrustInfoEpoxyController> epoxyControllerProvider) {
    return new DeviceTrustInfoActionFragment_MembersInjector(g_2.a(dimensionConverterProvider), g_2.a(epoxyControllerProvider));
  }

  public static b_2 create(
      f_2 dimensionConverterProvider,
      f_2 epoxyControllerProvider) {
    return new DeviceTrustInfoActionFragment_MembersInjector(dimensionConverterProvider, epoxyControllerProvider);
  }

  /**
   * These setters assign the fields directly, so those fields cannot be private.
   */
  public static void injectDimensionConverter(DeviceTrustInfoActionFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectEpoxyController(DeviceTrustInfoActionFragment instance,
      DeviceTrustInfoEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
