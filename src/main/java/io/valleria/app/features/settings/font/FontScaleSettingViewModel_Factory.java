/*
 * Builds FontScaleSettingViewModel objects that need a FontScaleSettingViewState from the caller
 * alongside two injected dependencies, VectorConfiguration and SettingsProvider. It does not
 * implement Factory, because get takes the initial state as an argument.
 * FontScaleSettingViewModel_Factory_Impl wraps it to expose the FontScaleSettingViewModel.Factory
 * interface.
 */
package io.valleria.app.features.settings.font;

import io.valleria.app.features.configuration.VectorConfiguration;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.SettingsProvider;

public final class FontScaleSettingViewModel_Factory {
  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<SettingsProvider> fontScalePreferencesProvider;

  public FontScaleSettingViewModel_Factory(
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<SettingsProvider> fontScalePreferencesProvider) {
    this.vectorConfigurationProvider = vectorConfigurationProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
  }

  public static FontScaleSettingViewModel_Factory create(
      javax.inject.Provider<VectorConfiguration> vectorConfigurationProvider,
      javax.inject.Provider<SettingsProvider> fontScalePreferencesProvider) {
    // Each javax.inject provider is adapted on its own, so the two arguments keep their positions.
    return new FontScaleSettingViewModel_Factory(Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(fontScalePreferencesProvider));
  }

  public static FontScaleSettingViewModel_Factory create(
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<SettingsProvider> fontScalePreferencesProvider) {
    return new FontScaleSettingViewModel_Factory(vectorConfigurationProvider, fontScalePreferencesProvider);
  }

  public static FontScaleSettingViewModel newInstance(FontScaleSettingViewState initialState,
      VectorConfiguration vectorConfiguration, SettingsProvider fontScalePreferences) {
    return new FontScaleSettingViewModel(initialState, vectorConfiguration, fontScalePreferences);
  }

  public FontScaleSettingViewModel get(FontScaleSettingViewState initialState) {
    // The state comes from the caller, and both dependencies are pulled from their providers at
    // this moment. All three are passed in constructor order: state, then configuration, then
    // settings.
    return newInstance(initialState, vectorConfigurationProvider.get(), fontScalePreferencesProvider.get());
  }
}
