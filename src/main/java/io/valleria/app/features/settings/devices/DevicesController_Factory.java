package io.valleria.app.features.settings.devices;

import providers.Factory;
import providers.Provider2;
import providers.ProviderAdapter;

import formatting.DateFormatter;

import errors.ErrorFormatter;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.utils.DimensionConverter;

/**
 * Builds a new DevicesController on every get(). Nothing is cached here, so whoever holds this
 * factory decides whether one instance is shared.
 */
public final class DevicesController_Factory implements Factory<DevicesController> {
  private final Provider2<ErrorFormatter> errorFormatterProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<DateFormatter> dateFormatterProvider;

  private final Provider2<DimensionConverter> dimensionConverterProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  public DevicesController_Factory(Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<StringProvider> stringProvider, Provider2<ColorProvider> colorProvider,
      Provider2<DateFormatter> dateFormatterProvider,
      Provider2<DimensionConverter> dimensionConverterProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public DevicesController get() {
    // Each provider is asked once per call. The argument order must match DevicesController's
    // constructor exactly.
    return newInstance(errorFormatterProvider.get(), stringProvider.get(), colorProvider.get(), dateFormatterProvider.get(), dimensionConverterProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped so that the instance only ever stores
   * Provider2 fields.
   */
  public static DevicesController_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new DevicesController_Factory(ProviderAdapter.wrap(errorFormatterProvider), ProviderAdapter.wrap(stringProvider), ProviderAdapter.wrap(colorProvider), ProviderAdapter.wrap(dateFormatterProvider), ProviderAdapter.wrap(dimensionConverterProvider), ProviderAdapter.wrap(vectorPreferencesProvider));
  }

  /**
   * Takes Provider2 values as given, with no wrapping.
   */
  public static DevicesController_Factory create(
      Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<StringProvider> stringProvider, Provider2<ColorProvider> colorProvider,
      Provider2<DateFormatter> dateFormatterProvider,
      Provider2<DimensionConverter> dimensionConverterProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    return new DevicesController_Factory(errorFormatterProvider, stringProvider, colorProvider, dateFormatterProvider, dimensionConverterProvider, vectorPreferencesProvider);
  }

  /**
   * Builds the controller directly from ready values, bypassing the providers entirely.
   */
  public static DevicesController newInstance(ErrorFormatter errorFormatter,
      StringProvider stringProvider, ColorProvider colorProvider, DateFormatter dateFormatter,
      DimensionConverter dimensionConverter, VectorPreferences vectorPreferences) {
    return new DevicesController(errorFormatter, stringProvider, colorProvider, dateFormatter, dimensionConverter, vectorPreferences);
  }
}
