/*
 * Creates LanguageSettingController instances for Dagger from providers of StringProvider,
 * ErrorFormatter and VectorLocale. get takes one value from each provider per call and passes them
 * in that order to newInstance, which calls the constructor directly. The create overloads differ
 * only in provider type; the javax.inject one adapts its raw providers with
 * Providers.asDaggerProvider first.
 */
package io.valleria.app.features.settings_v2.language;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.core.settings.VectorLocale;

import io.valleria.core.resources.StringProvider;

public final class LanguageSettingController_Factory implements Factory<LanguageSettingController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<VectorLocale> vectorLocaleProvider;

  public LanguageSettingController_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  @Override
  public LanguageSettingController get() {
    // No caching: every call builds a new controller, and dependencies are shared only as far as
    // each provider's own scope allows.
    return newInstance(stringProvider.get(), errorFormatterProvider.get(), vectorLocaleProvider.get());
  }

  public static LanguageSettingController_Factory create(
      javax.inject.Provider stringProvider, javax.inject.Provider errorFormatterProvider,
      javax.inject.Provider vectorLocaleProvider) {
    return new LanguageSettingController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(vectorLocaleProvider));
  }

  public static LanguageSettingController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    return new LanguageSettingController_Factory(stringProvider, errorFormatterProvider, vectorLocaleProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a controller without a
   * factory object.
   */
  public static LanguageSettingController newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter, VectorLocale vectorLocale) {
    return new LanguageSettingController(stringProvider, errorFormatter, vectorLocale);
  }
}
