/*
 * Dagger factory for DiscoverySettingsController, built from color, string and error-formatter
 * providers. The providers are stored at construction. Each get reads one value from each in that
 * order and passes them to newInstance, which calls the constructor, so every get returns a new
 * controller. The two create overloads accept Dagger or javax.inject providers and wrap the latter
 * with Providers.asDaggerProvider. DiscoverySettingsFragment_MembersInjector takes a provider of
 * this same controller type for its controller field.
 */
package io.valleria.app.features.discovery;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class DiscoverySettingsController_Factory implements Factory<DiscoverySettingsController> {
  private final Provider<ColorProvider> colorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public DiscoverySettingsController_Factory(Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static DiscoverySettingsController_Factory create(Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new DiscoverySettingsController_Factory(colorProvider, stringProvider, errorFormatterProvider);
  }

  public static DiscoverySettingsController_Factory create(javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
    // Each javax.inject provider is wrapped separately, so all three stored fields are Dagger
    // providers.
    return new DiscoverySettingsController_Factory(Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(errorFormatterProvider));
  }

  public static DiscoverySettingsController newInstance(ColorProvider colorProvider,
      StringProvider stringProvider, ErrorFormatter errorFormatter) {
    // Static so a controller can be built from ready dependencies without a factory instance.
    return new DiscoverySettingsController(colorProvider, stringProvider, errorFormatter);
  }

  @Override
  public DiscoverySettingsController get() {
    return newInstance(colorProvider.get(), stringProvider.get(), errorFormatterProvider.get());
  }
}
