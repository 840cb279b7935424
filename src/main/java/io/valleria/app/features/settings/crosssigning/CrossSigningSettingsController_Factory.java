package io.valleria.app.features.settings.crosssigning;

import injection.Factory;
import injection.Provider2;
import injection.ProviderAdapter;

import io.valleria.core.utils.DimensionConverter;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

/**
 * Each get() builds a new controller from the current provider values.
 */
public final class CrossSigningSettingsController_Factory implements Factory<CrossSigningSettingsController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<DimensionConverter> dimensionConverterProvider;

  public CrossSigningSettingsController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<ColorProvider> colorProvider,
      Provider2<DimensionConverter> dimensionConverterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public CrossSigningSettingsController get() {
    return newInstance(stringProvider.get(), colorProvider.get(), dimensionConverterProvider.get());
  }

  /**
   * Adapts javax.inject providers to Provider2. The overload below stores its arguments unchanged.
   */
  public static CrossSigningSettingsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new CrossSigningSettingsController_Factory(ProviderAdapter.adapt(stringProvider),
        ProviderAdapter.adapt(colorProvider), ProviderAdapter.adapt(dimensionConverterProvider));
  }

  public static CrossSigningSettingsController_Factory create(
      Provider2<StringProvider> stringProvider, Provider2<ColorProvider> colorProvider,
      Provider2<DimensionConverter> dimensionConverterProvider) {
    return new CrossSigningSettingsController_Factory(stringProvider, colorProvider, dimensionConverterProvider);
  }

  /**
   * Calls the constructor directly, usable without any providers.
   */
  public static CrossSigningSettingsController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DimensionConverter dimensionConverter) {
    return new CrossSigningSettingsController(stringProvider, colorProvider, dimensionConverter);
  }
}
