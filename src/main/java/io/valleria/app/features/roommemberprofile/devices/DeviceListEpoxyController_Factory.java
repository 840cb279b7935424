/*
 * Supplies a new DeviceListEpoxyController on each get call, built from four dependencies that are
 * each read from their own provider at that moment. The two create overloads differ only in the
 * provider type they accept, and the javax one adapts each provider first. newInstance is the one
 * place the constructor is called, so get and any direct caller share the same argument order.
 */
package io.valleria.app.features.roommemberprofile.devices;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.utils.DimensionConverter;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class DeviceListEpoxyController_Factory implements Factory {
  private final Provider stringProvider;

  private final Provider colorProvider;

  private final Provider dimensionConverterProvider;

  private final Provider vectorPreferencesProvider;

  public DeviceListEpoxyController_Factory(Provider stringProvider,
      Provider colorProvider,
      Provider dimensionConverterProvider,
      Provider vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public DeviceListEpoxyController get() {
    // Reads all four providers in argument order on each call, and nothing is cached here; if a
    // provider returns the same object every time, the controllers share that object.
    return newInstance((StringProvider) stringProvider.get(), (ColorProvider) colorProvider.get(), (DimensionConverter) dimensionConverterProvider.get(), (VectorPreferences) vectorPreferencesProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one passes through Providers.asDaggerProvider before it is stored.
   */
  public static DeviceListEpoxyController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new DeviceListEpoxyController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(dimensionConverterProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  /**
   * Stores the Dagger providers as given, with no adaptation; this overload fits when the
   * providers are already dagger.internal.Provider.
   */
  public static DeviceListEpoxyController_Factory create(
      Provider stringProvider, Provider colorProvider,
      Provider dimensionConverterProvider,
      Provider vectorPreferencesProvider) {
    return new DeviceListEpoxyController_Factory(stringProvider, colorProvider, dimensionConverterProvider, vectorPreferencesProvider);
  }

  /**
   * The argument order must match the DeviceListEpoxyController constructor: strings, colours,
   * dimension converter, then preferences.
   */
  public static DeviceListEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DimensionConverter dimensionConverter,
      VectorPreferences vectorPreferences) {
    return new DeviceListEpoxyController(stringProvider, colorProvider, dimensionConverter, vectorPreferences);
  }
}
