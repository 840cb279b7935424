/*
 * Dagger factory that builds a HomeserverSettingsController from three providers: string
 * resources, error formatting and vector preferences. The providers are stored as given. get()
 * pulls one value from each, in the order string provider, error formatter, preferences, and
 * passes them to newInstance, which calls the constructor directly.
 */
package io.valleria.app.features.settings.homeserver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

public final class HomeserverSettingsController_Factory implements Factory<HomeserverSettingsController> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public HomeserverSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public HomeserverSettingsController get() {
    // Nothing is cached here: each call yields a new controller, and whether its dependencies are
    // shared depends on how their own providers are scoped.
    return newInstance(stringProvider.get(), errorFormatterProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * Overload for javax.inject providers. They are adapted first, so only dagger Provider instances are
   * stored.
   */
  public static HomeserverSettingsController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new HomeserverSettingsController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  /**
   * Takes dagger providers as they are, so no adapting step is needed.
   */
  public static HomeserverSettingsController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new HomeserverSettingsController_Factory(stringProvider, errorFormatterProvider, vectorPreferencesProvider);
  }

  /**
   * Needs no providers, so a controller can be built by hand from explicit dependencies, for
   * example in a test.
   */
  public static HomeserverSettingsController newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter, VectorPreferences vectorPreferences) {
    return new HomeserverSettingsController(stringProvider, errorFormatter, vectorPreferences);
  }
}
