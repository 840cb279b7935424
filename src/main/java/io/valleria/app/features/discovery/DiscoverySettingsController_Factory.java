package io.valleria.app.features.discovery;

import injection.Factory;
import injection.Provider2;
import injection.ProviderAdapter;

import errors.ErrorFormatter;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

/**
 * Produces a DiscoverySettingsController from color, string and error-formatter providers. The
 * constructor takes them in that order, and newInstance and get keep it.
 */
public final class DiscoverySettingsController_Factory implements Factory<DiscoverySettingsController> {
  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<ErrorFormatter> errorFormatterProvider;

  public DiscoverySettingsController_Factory(Provider2<ColorProvider> colorProvider,
      Provider2<StringProvider> stringProvider,
      Provider2<ErrorFormatter> errorFormatterProvider) {
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static DiscoverySettingsController_Factory create(Provider2<ColorProvider> colorProvider,
      Provider2<StringProvider> stringProvider,
      Provider2<ErrorFormatter> errorFormatterProvider) {
    return new DiscoverySettingsController_Factory(colorProvider, stringProvider, errorFormatterProvider);
  }

  /**
   * Overload for javax.inject providers. They are adapted and passed in the same order.
   */
  public static DiscoverySettingsController_Factory create(Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    return new DiscoverySettingsController_Factory(ProviderAdapter.adapt(colorProvider), ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(errorFormatterProvider));
  }

  public static DiscoverySettingsController newInstance(ColorProvider colorProvider,
      StringProvider stringProvider, ErrorFormatter errorFormatter) {
    return new DiscoverySettingsController(colorProvider, stringProvider, errorFormatter);
  }

  @Override
  public DiscoverySettingsController get() {
    // Each call builds a new controller, fetching all three dependencies again.
    return newInstance(colorProvider.get(), stringProvider.get(), errorFormatterProvider.get());
  }
}
