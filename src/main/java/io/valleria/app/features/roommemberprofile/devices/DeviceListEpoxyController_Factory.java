package io.valleria.app.features.roommemberprofile.devices;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.utils.DimensionConverter;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

/**
 * Each get builds a new DeviceListEpoxyController. No instance is cached here.
 */
public final class DeviceListEpoxyController_Factory implements c_2 {
  private final f_2 stringProvider;

  private final f_2 colorProvider;

  private final f_2 dimensionConverterProvider;

  private final f_2 vectorPreferencesProvider;

  /**
   * The providers are stored in the order newInstance takes them: strings, colors, dimensions,
   * preferences. Swapping them would only fail later, at the casts.
   */
  public DeviceListEpoxyController_Factory(f_2 stringProvider,
      f_2 colorProvider,
      f_2 dimensionConverterProvider,
      f_2 vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public DeviceListEpoxyController get() {
    // Each provider is read once per call. A provider bound to the wrong type makes its cast throw
    // ClassCastException.
    return newInstance((StringProvider) stringProvider.get(), (ColorProvider) colorProvider.get(), (DimensionConverter) dimensionConverterProvider.get(), (VectorPreferences) vectorPreferencesProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one passes through g_2.a before it is stored.
   */
  public static DeviceListEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new DeviceListEpoxyController_Factory(g_2.a(stringProvider), g_2.a(colorProvider), g_2.a(dimensionConverterProvider), g_2.a(vectorPreferencesProvider));
  }

  public static DeviceListEpoxyController_Factory create(
      f_2 stringProvider, f_2 colorProvider,
      f_2 dimensionConverterProvider,
      f_2 vectorPreferencesProvider) {
    return new DeviceListEpoxyController_Factory(stringProvider, colorProvider, dimensionConverterProvider, vectorPreferencesProvider);
  }

  public static DeviceListEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DimensionConverter dimensionConverter,
      VectorPreferences vectorPreferences) {
    return new DeviceListEpoxyController(stringProvider, colorProvider, dimensionConverter, vectorPreferences);
  }
}
