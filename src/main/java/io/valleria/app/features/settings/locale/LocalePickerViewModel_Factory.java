package io.valleria.app.features.settings.locale;

import configuration.VectorConfiguration;

import providers.Provider2;
import providers.ProviderAdapter;

import io.valleria.core.settings.VectorLocale;

import javax.inject.Provider;

/**
 * The view state comes from the caller on each get(), while configuration and locale come from
 * providers. It does not implement Factory because get() takes an argument.
 */
public final class LocalePickerViewModel_Factory {
  private final Provider2<VectorConfiguration> vectorConfigurationProvider;

  private final Provider2<VectorLocale> vectorLocaleProvider;

  public LocalePickerViewModel_Factory(Provider2<VectorConfiguration> vectorConfigurationProvider,
      Provider2<VectorLocale> vectorLocaleProvider) {
    this.vectorConfigurationProvider = vectorConfigurationProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public LocalePickerViewModel get(LocalePickerViewState localePickerViewState) {
    return newInstance(localePickerViewState, vectorConfigurationProvider.get(), vectorLocaleProvider.get());
  }

  public static LocalePickerViewModel_Factory create(
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    return new LocalePickerViewModel_Factory(ProviderAdapter.adapt(vectorConfigurationProvider), ProviderAdapter.adapt(vectorLocaleProvider));
  }

  public static LocalePickerViewModel_Factory create(
      Provider2<VectorConfiguration> vectorConfigurationProvider,
      Provider2<VectorLocale> vectorLocaleProvider) {
    return new LocalePickerViewModel_Factory(vectorConfigurationProvider, vectorLocaleProvider);
  }

  /**
   * initialState is passed through unchanged as the first constructor argument.
   */
  public static LocalePickerViewModel newInstance(LocalePickerViewState initialState,
      VectorConfiguration vectorConfiguration, VectorLocale vectorLocale) {
    return new LocalePickerViewModel(initialState, vectorConfiguration, vectorLocale);
  }
}
