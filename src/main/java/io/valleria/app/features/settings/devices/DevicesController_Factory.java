/*
 * Builds DevicesController instances for Dagger from six dependencies. Each dependency is held in
 * a field as a Provider. get() takes one value from every provider and passes them to newInstance,
 * which calls the DevicesController constructor. The two create overloads differ only in the
 * provider type they accept. The javax.inject form is adapted through Providers.asDaggerProvider
 * first, so the constructor always receives dagger Provider values.
 */
package io.valleria.app.features.settings.devices;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.utils.DimensionConverter;

/**
 * The factory keeps providers rather than resolved objects. Whether get() hands out shared or
 * fresh dependencies therefore depends on how each provider behaves, not on this class.
 */
public final class DevicesController_Factory implements Factory<DevicesController> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public DevicesController_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public DevicesController get() {
    // Builds a new DevicesController on every call. The six providers are queried in the order
    // written, and their values go to newInstance by position, matching the constructor's
    // parameter order.
    return newInstance(errorFormatterProvider.get(), stringProvider.get(), colorProvider.get(), dateFormatterProvider.get(), dimensionConverterProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped so that the instance only ever stores
   * dagger Provider fields.
   */
  public static DevicesController_Factory create(
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new DevicesController_Factory(Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(dimensionConverterProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  /**
   * Takes dagger Provider values as given, with no wrapping.
   */
  public static DevicesController_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    // Nothing is adapted here, so the provider objects passed in are the ones that get() later
    // queries.
    return new DevicesController_Factory(errorFormatterProvider, stringProvider, colorProvider, dateFormatterProvider, dimensionConverterProvider, vectorPreferencesProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build a controller without any
   * providers. get() also goes through this method, so the constructor call is written only once.
   */
  public static DevicesController newInstance(ErrorFormatter errorFormatter,
      StringProvider stringProvider, ColorProvider colorProvider, DateFormatter dateFormatter,
      DimensionConverter dimensionConverter, VectorPreferences vectorPreferences) {
    return new DevicesController(errorFormatter, stringProvider, colorProvider, dateFormatter, dimensionConverter, vectorPreferences);
  }
}
