/*
 * Builds LocalePickerController objects from four stored providers. get() takes one value from
 * each provider and passes them to newInstance, which runs the controller's constructor. The two
 * static create overloads produce the same factory whether the caller holds dagger or javax.inject
 * providers. newInstance can also be called on its own with ready values, which skips the
 * providers entirely.
 */
package io.valleria.app.features.settings.locale;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.core.settings.VectorLocale;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

/**
 * Implements Factory, so it can be handed out wherever a LocalePickerController is asked for. Each
 * get() call builds a new controller.
 */
public final class LocalePickerController_Factory implements Factory<LocalePickerController> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<VectorLocale> vectorLocaleProvider;

  public LocalePickerController_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  @Override
  public LocalePickerController get() {
    // The providers are read in the constructor's parameter order: preferences, strings, error
    // formatter, then locale. No controller is kept here, so every call returns a different
    // object.
    return newInstance(vectorPreferencesProvider.get(), stringProvider.get(), errorFormatterProvider.get(), vectorLocaleProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is adapted to dagger Provider so that the factory
   * keeps a single field type.
   */
  public static LocalePickerController_Factory create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<VectorLocale> vectorLocaleProvider) {
    return new LocalePickerController_Factory(Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(vectorLocaleProvider));
  }

  public static LocalePickerController_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    // Stores the dagger providers as given, with no wrapping.
    return new LocalePickerController_Factory(vectorPreferencesProvider, stringProvider, errorFormatterProvider, vectorLocaleProvider);
  }

  /**
   * A plain constructor call with no provider lookup. get() goes through it, so both ways of
   * building pass the arguments in the same order.
   */
  public static LocalePickerController newInstance(VectorPreferences vectorPreferences,
      StringProvider stringProvider, ErrorFormatter errorFormatter, VectorLocale vectorLocale) {
    return new LocalePickerController(vectorPreferences, stringProvider, errorFormatter, vectorLocale);
  }
}
