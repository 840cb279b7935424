package io.valleria.app.features.roommemberprofile.devices;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import io.valleria.core.utils.DimensionConverter;
import resources.ColorProvider;
import resources.StringProvider;

/**
 * Each get builds a new DeviceTrustInfoEpoxyController. No instance is cached here.
 */
public final class DeviceTrustInfoEpoxyController_Factory implements c_2 {
  private final f_2 stringProvider;

  private final f_2 colorProvider;

  private final f_2 dimensionConverterProvider;

  /**
   * The providers are stored in the order newInstance takes them: strings, colors, dimensions.
   */
  public DeviceTrustInfoEpoxyController_Factory(f_2 stringProvider,
      f_2 colorProvider,
      f_2 dimensionConverterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public DeviceTrustInfoEpoxyController get() {
    return newInstance((StringProvider) stringProvider.get(), (ColorProvider) colorProvider.get(), (DimensionConverter) dimensionConverterProvider.get());
  }

  public static DeviceTrustInfoEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    // Overload for javax.inject providers. Each one passes through g_2.a before it is stored.
    return new DeviceTrustInfoEpoxyController_Factory(g_2.a(stringProvider), g_2.a(colorProvider), g_2.a(dimensionConverterProvider));
  }

  public static DeviceTrustInfoEpoxyController_Factory create(
      f_2 stringProvider, f_2 colorProvider,
      f_2 dimensionConverterProvider) {
    return new DeviceTrustInfoEpoxyController_Factory(stringProvider, colorProvider, dimensionConverterProvider);
  }

  public static DeviceTrustInfoEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DimensionConverter dimensionConverter) {
    return new DeviceTrustInfoEpoxyController(stringProvider, colorProvider, dimensionConverter);
  }
}
