/*
 * Builds ThreePidsSettingsController instances from three providers: string resources, colors and
 * an error formatter. get() asks each provider for a value and passes the three values to
 * newInstance, which calls the constructor. The two create overloads differ only in the provider
 * type they accept. Nothing is cached here, so each get() constructs a new controller.
 */
package io.valleria.app.features.settings.threepids;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThreePidsSettingsController_Factory implements Factory<ThreePidsSettingsController> {
  // Held rather than resolved: the values are fetched only when get() runs.
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public ThreePidsSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public ThreePidsSettingsController get() {
    // Java evaluates arguments left to right, so the string provider is queried first, then the
    // color provider, then the error formatter.
    return newInstance(stringProvider.get(), colorProvider.get(), errorFormatterProvider.get());
  }

  // Adapts javax.inject providers. The dagger Provider overload below takes them unchanged.
  public static ThreePidsSettingsController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
    return new ThreePidsSettingsController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(errorFormatterProvider));
  }

  // Takes dagger providers as they are, with no wrapping.
  public static ThreePidsSettingsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new ThreePidsSettingsController_Factory(stringProvider, colorProvider, errorFormatterProvider);
  }

  // Static path for callers that already hold the three values and need no providers.
  public static ThreePidsSettingsController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, ErrorFormatter errorFormatter) {
    return new ThreePidsSettingsController(stringProvider, colorProvider, errorFormatter);
  }
}
