/*
 * Constructs `RoomDirectoryPickerController` from four resource and formatting dependencies. The
 * providers are stored at construction time. Each `get()` resolves all four and hands them, in
 * constructor order, to `newInstance`, so every call yields a new controller. The two `create`
 * overloads differ only in whether the providers are javax or Dagger providers; the javax ones are
 * adapted first.
 */
package io.valleria.app.features.roomdirectory.picker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.core.utils.DimensionConverter;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class RoomDirectoryPickerController_Factory implements Factory<RoomDirectoryPickerController> {
  /**
   * Holds a `Provider<StringProvider>`, the first constructor argument of the controller.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public RoomDirectoryPickerController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public RoomDirectoryPickerController get() {
    // The argument order must match the controller constructor: strings, colors, dimension
    // converter, then error formatter.
    return newInstance(stringProvider.get(), colorProvider.get(), dimensionConverterProvider.get(), errorFormatterProvider.get());
  }

  public static RoomDirectoryPickerController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
    // Each argument is adapted separately, so the factory stores only Dagger providers.
    return new RoomDirectoryPickerController_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(dimensionConverterProvider),
        Providers.asDaggerProvider(errorFormatterProvider));
  }

  public static RoomDirectoryPickerController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    // No adaptation is needed here because the arguments are already Dagger providers.
    return new RoomDirectoryPickerController_Factory(stringProvider, colorProvider, dimensionConverterProvider, errorFormatterProvider);
  }

  /**
   * A static entry point that builds the controller directly from already resolved values, without
   * going through any provider.
   */
  public static RoomDirectoryPickerController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DimensionConverter dimensionConverter,
      ErrorFormatter errorFormatter) {
    return new RoomDirectoryPickerController(stringProvider, colorProvider, dimensionConverter, errorFormatter);
  }
}
