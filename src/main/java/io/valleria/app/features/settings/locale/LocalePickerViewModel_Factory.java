/*
 * Builds LocalePickerViewModel objects whose initial state is supplied at call time, while the
 * configuration and locale come from stored providers. get(state) reads each provider once and
 * passes all three values to newInstance, which runs the view model's constructor. Because get
 * needs an argument, LocalePickerViewModel_Factory_Impl wraps this class to expose the view
 * model's own Factory interface.
 */
package io.valleria.app.features.settings.locale;

import io.valleria.app.features.configuration.VectorConfiguration;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorLocale;

public final class LocalePickerViewModel_Factory {
  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<VectorLocale> vectorLocaleProvider;

  public LocalePickerViewModel_Factory(Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    this.vectorConfigurationProvider = vectorConfigurationProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  /**
   * The state is passed on unchanged as the first argument. Only the configuration and locale are
   * looked up, once per call, and each call builds a new view model.
   */
  public LocalePickerViewModel get(LocalePickerViewState localePickerViewState) {
    return newInstance(localePickerViewState, vectorConfigurationProvider.get(), vectorLocaleProvider.get());
  }

  public static LocalePickerViewModel_Factory create(
      javax.inject.Provider<VectorConfiguration> vectorConfigurationProvider,
      javax.inject.Provider<VectorLocale> vectorLocaleProvider) {
    return new LocalePickerViewModel_Factory(Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(vectorLocaleProvider));
  }

  public static LocalePickerViewModel_Factory create(
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    // Keeps the dagger providers unwrapped.
    return new LocalePickerViewModel_Factory(vectorConfigurationProvider, vectorLocaleProvider);
  }

  public static LocalePickerViewModel newInstance(LocalePickerViewState initialState,
      VectorConfiguration vectorConfiguration, VectorLocale vectorLocale) {
    return new LocalePickerViewModel(initialState, vectorConfiguration, vectorLocale);
  }
}
