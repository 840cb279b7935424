/*
 * Supplies SpaceSettingsController instances for dependency injection. The providers for strings,
 * avatar rendering and preferences are fixed at construction. Each get asks all three for a value,
 * in that order, and passes them to newInstance, which calls the constructor. The javax create
 * overload adapts its providers before storing them, the dagger overload stores them as given, and
 * newInstance can also be called directly with ready values.
 */
package io.valleria.app.features.spaces.manage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

public final class SpaceSettingsController_Factory implements Factory<SpaceSettingsController> {
  /**
   * The three provider fields are read on every get, and none of the values they return are kept
   * here.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public SpaceSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public SpaceSettingsController get() {
    // Each call constructs a new controller, so two get calls give two controllers. Those
    // controllers may still share a dependency if a provider returns the same object.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * Accepts javax providers and adapts each one to dagger Provider before storing it.
   */
  public static SpaceSettingsController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SpaceSettingsController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  /**
   * Stores the three providers unchanged.
   */
  public static SpaceSettingsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SpaceSettingsController_Factory(stringProvider, avatarRendererProvider, vectorPreferencesProvider);
  }

  /**
   * Builds the controller directly from values, without going through any provider.
   */
  public static SpaceSettingsController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, VectorPreferences vectorPreferences) {
    return new SpaceSettingsController(stringProvider, avatarRenderer, vectorPreferences);
  }
}
