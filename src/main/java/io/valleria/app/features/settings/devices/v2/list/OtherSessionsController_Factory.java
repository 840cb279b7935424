/*
 * Builds OtherSessionsController instances for Dagger from four stored providers, one per
 * constructor argument. get asks every provider for a value on each call and passes the results to
 * newInstance in the order string, date formatter, drawable, color. The create overloads accept
 * either Dagger or javax.inject providers and end in the same constructor.
 */
package io.valleria.app.features.settings.devices.v2.list;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.DrawableProvider;
import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OtherSessionsController_Factory implements Factory<OtherSessionsController> {
  // The four providers are held for the factory's lifetime; none is read until get is called.
  private final Provider<StringProvider> stringProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<ColorProvider> colorProvider;

  // Stores the providers as given, without wrapping or null checks.
  public OtherSessionsController_Factory(Provider<StringProvider> stringProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<DrawableProvider> drawableProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.drawableProvider = drawableProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public OtherSessionsController get() {
    // Calls get on all four providers each time, so whether two controllers share a dependency
    // depends on how each provider scopes its value.
    return newInstance(stringProvider.get(), dateFormatterProvider.get(), drawableProvider.get(), colorProvider.get());
  }

  // Overload for javax.inject providers; Providers wraps each one into a dagger Provider.
  public static OtherSessionsController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<DrawableProvider> drawableProvider, javax.inject.Provider<ColorProvider> colorProvider) {
    return new OtherSessionsController_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(drawableProvider),
        Providers.asDaggerProvider(colorProvider));
  }

  // Overload for providers that are already dagger Provider and are stored unwrapped.
  public static OtherSessionsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider) {
    return new OtherSessionsController_Factory(stringProvider, dateFormatterProvider, drawableProvider, colorProvider);
  }

  // Builds a controller directly from ready values without any provider; the arguments go to the
  // constructor in the same order.
  public static OtherSessionsController newInstance(StringProvider stringProvider,
      DateFormatter dateFormatter, DrawableProvider drawableProvider, ColorProvider colorProvider) {
    return new OtherSessionsController(stringProvider, dateFormatter, drawableProvider, colorProvider);
  }
}
