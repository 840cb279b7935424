/*
 * Field-injects a VectorSettingsPreferencesFragment with a VectorPreferences, a SettingsProvider,
 * a VectorFeatures and a VectorLocale. The providers are held for the injector's lifetime and
 * asked for a value each time injectMembers runs. Each value is written by a static setter that
 * other code can also call on its own.
 */
package io.valleria.app.features.settings;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorLocale;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.app.features.VectorFeatures;

import dagger.MembersInjector;

public final class VectorSettingsPreferencesFragment_MembersInjector implements MembersInjector<VectorSettingsPreferencesFragment> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * Supplies the SettingsProvider stored in the fragment's fontScalePreferences field.
   */
  private final Provider<SettingsProvider> fontScalePreferencesProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorLocale> vectorLocaleProvider;

  public VectorSettingsPreferencesFragment_MembersInjector(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SettingsProvider> fontScalePreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  /**
   * Converts each javax.inject.Provider with Providers.asDaggerProvider. The four arguments keep
   * the same order as the constructor's parameters.
   */
  public static MembersInjector<VectorSettingsPreferencesFragment> create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<SettingsProvider> fontScalePreferencesProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      javax.inject.Provider<VectorLocale> vectorLocaleProvider) {
    return new VectorSettingsPreferencesFragment_MembersInjector(Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorLocaleProvider));
  }

  /**
   * Used when the caller already holds Dagger's internal provider type, so no adaptation is
   * needed.
   */
  public static MembersInjector<VectorSettingsPreferencesFragment> create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SettingsProvider> fontScalePreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    return new VectorSettingsPreferencesFragment_MembersInjector(vectorPreferencesProvider, fontScalePreferencesProvider, vectorFeaturesProvider, vectorLocaleProvider);
  }

  @Override
  public void injectMembers(VectorSettingsPreferencesFragment instance) {
    // Fields are assigned in this order: vectorPreferences, fontScalePreferences, vectorFeatures,
    // vectorLocale. An exception from any get() leaves the preceding fields assigned and the rest
    // at their prior values. A null instance is only detected after
    // vectorPreferencesProvider.get() has run.
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  /**
   * The setters are listed alphabetically, not in injection order; the sequence of calls in
   * injectMembers is what fixes the order in which fields are written.
   */
  public static void injectFontScalePreferences(VectorSettingsPreferencesFragment instance,
      SettingsProvider fontScalePreferences) {
    instance.fontScalePreferences = fontScalePreferences;
  }

  public static void injectVectorFeatures(VectorSettingsPreferencesFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectVectorLocale(VectorSettingsPreferencesFragment instance,
      VectorLocale vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }

  /**
   * Stores the argument as given, so passing null clears the field.
   */
  public static void injectVectorPreferences(VectorSettingsPreferencesFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }
}
