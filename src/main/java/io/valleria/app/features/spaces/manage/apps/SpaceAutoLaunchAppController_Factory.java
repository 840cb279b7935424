/*
 * Factory that builds a SpaceAutoLaunchAppController from three dependency providers. The
 * constructor and both create overloads only store the providers. get() then reads each one and
 * passes the values to newInstance(), which calls the controller's constructor directly. The
 * overload taking javax.inject providers converts each one with Providers.asDaggerProvider, so
 * both overloads give the same kind of factory.
 */
package io.valleria.app.features.spaces.manage.apps;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

public final class SpaceAutoLaunchAppController_Factory implements Factory<SpaceAutoLaunchAppController> {
  /**
   * Unlike its two siblings, this field has no Provider suffix in its name, but it holds a
   * provider all the same.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public SpaceAutoLaunchAppController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public SpaceAutoLaunchAppController get() {
    // The providers are read again on every call, so each get() builds a new controller. Whether
    // its dependencies are shared depends on what each provider returns.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * This overload takes javax.inject providers and adapts each one to dagger Provider before storing it.
   */
  public static SpaceAutoLaunchAppController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SpaceAutoLaunchAppController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  /**
   * Stores the given providers as they are, without adapting them.
   */
  public static SpaceAutoLaunchAppController_Factory create(
      Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SpaceAutoLaunchAppController_Factory(stringProvider, avatarRendererProvider, vectorPreferencesProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build a controller without
   * creating a factory.
   */
  public static SpaceAutoLaunchAppController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, VectorPreferences vectorPreferences) {
    return new SpaceAutoLaunchAppController(stringProvider, avatarRenderer, vectorPreferences);
  }
}
