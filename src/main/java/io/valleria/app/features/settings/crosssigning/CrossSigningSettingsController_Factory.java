/*
 * Supplies CrossSigningSettingsController instances through the Factory interface, each built from
 * a string provider, a color provider and a dimension converter fetched from the three stored
 * providers. create either keeps dagger providers as given or adapts javax.inject ones, and
 * newInstance does the construction for get as well as for callers outside the factory.
 */
package io.valleria.app.features.settings.crosssigning;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.DimensionConverter;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class CrossSigningSettingsController_Factory implements Factory<CrossSigningSettingsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public CrossSigningSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public CrossSigningSettingsController get() {
    // Asks each provider on every call and constructs a new controller each time; whether its
    // three dependencies are shared between controllers depends on how those providers are scoped.
    return newInstance(stringProvider.get(), colorProvider.get(), dimensionConverterProvider.get());
  }

  /**
   * Adapts javax.inject providers to dagger Provider. The overload below stores its arguments unchanged.
   */
  public static CrossSigningSettingsController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider) {
    return new CrossSigningSettingsController_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(dimensionConverterProvider));
  }

  public static CrossSigningSettingsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new CrossSigningSettingsController_Factory(stringProvider, colorProvider, dimensionConverterProvider);
  }

  /**
   * Passes the three arguments straight to the constructor in the same order, with no checks here.
   */
  public static CrossSigningSettingsController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DimensionConverter dimensionConverter) {
    return new CrossSigningSettingsController(stringProvider, colorProvider, dimensionConverter);
  }
}
