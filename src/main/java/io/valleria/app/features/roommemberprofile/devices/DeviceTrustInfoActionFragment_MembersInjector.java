/*
 * Fills the DimensionConverter and DeviceTrustInfoEpoxyController fields of a
 * DeviceTrustInfoActionFragment from two stored providers. injectMembers pulls one value from each
 * provider per call and passes it to the static setters, which can also set a single field on
 * their own.
 */
package io.valleria.app.features.roommemberprofile.devices;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.DimensionConverter;

public final class DeviceTrustInfoActionFragment_MembersInjector implements MembersInjector {
  private final Provider dimensionConverterProvider;

  private final Provider epoxyControllerProvider;

  public DeviceTrustInfoActionFragment_MembersInjector(
      Provider dimensionConverterProvider,
      Provider epoxyControllerProvider) {
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  /**
   * Cast entry point from the raw MembersInjector interface; passing any other type throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DeviceTrustInfoActionFragment) instance);
  }

  public void injectMembers(DeviceTrustInfoActionFragment instance) {
    injectDimensionConverter(instance, (DimensionConverter) dimensionConverterProvider.get());
    // The provider must yield a DeviceTrustInfoEpoxyController, not the device-list controller, or
    // this cast fails.
    injectEpoxyController(instance, (DeviceTrustInfoEpoxyController) epoxyControllerProvider.get());
  }

  public static MembersInjector create(
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<DeviceTrustInfoEpoxyController> epoxyControllerProvider) {
    // Adapts both javax providers to Dagger providers before storing them.
    return new DeviceTrustInfoActionFragment_MembersInjector(Providers.asDaggerProvider(dimensionConverterProvider), Providers.asDaggerProvider(epoxyControllerProvider));
  }

  public static MembersInjector create(
      Provider dimensionConverterProvider,
      Provider epoxyControllerProvider) {
    return new DeviceTrustInfoActionFragment_MembersInjector(dimensionConverterProvider, epoxyControllerProvider);
  }

  public static void injectDimensionConverter(DeviceTrustInfoActionFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  /**
   * Direct field write with no null check; a later injectMembers call overwrites it.
   */
  public static void injectEpoxyController(DeviceTrustInfoActionFragment instance,
      DeviceTrustInfoEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
