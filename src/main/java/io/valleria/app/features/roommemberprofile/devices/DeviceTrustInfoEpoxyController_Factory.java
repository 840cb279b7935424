/*
 * Supplies a new DeviceTrustInfoEpoxyController on each get call, built from string, colour and
 * dimension helpers read from three stored providers. It mirrors DeviceListEpoxyController_Factory
 * but has no preferences dependency. Both create overloads yield the same kind of factory, and the
 * javax one adapts its providers first.
 */
package io.valleria.app.features.roommemberprofile.devices;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.DimensionConverter;
import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class DeviceTrustInfoEpoxyController_Factory implements Factory {
  private final Provider stringProvider;

  private final Provider colorProvider;

  private final Provider dimensionConverterProvider;

  public DeviceTrustInfoEpoxyController_Factory(Provider stringProvider,
      Provider colorProvider,
      Provider dimensionConverterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public DeviceTrustInfoEpoxyController get() {
    // Each get fetches all three dependencies again and builds a new controller, so two
    // controllers from this factory are never the same instance.
    return newInstance((StringProvider) stringProvider.get(), (ColorProvider) colorProvider.get(), (DimensionConverter) dimensionConverterProvider.get());
  }

  public static DeviceTrustInfoEpoxyController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider) {
    // Overload for javax.inject providers. Each one passes through Providers.asDaggerProvider before it is stored.
    return new DeviceTrustInfoEpoxyController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(dimensionConverterProvider));
  }

  /**
   * Stores the given Dagger providers directly, without wrapping them.
   */
  public static DeviceTrustInfoEpoxyController_Factory create(
      Provider stringProvider, Provider colorProvider,
      Provider dimensionConverterProvider) {
    return new DeviceTrustInfoEpoxyController_Factory(stringProvider, colorProvider, dimensionConverterProvider);
  }

  /**
   * The parameter order must match the controller's constructor; get also builds its controllers
   * through this method.
   */
  public static DeviceTrustInfoEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DimensionConverter dimensionConverter) {
    return new DeviceTrustInfoEpoxyController(stringProvider, colorProvider, dimensionConverter);
  }
}
