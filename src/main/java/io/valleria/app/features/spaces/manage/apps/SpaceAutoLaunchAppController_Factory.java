package io.valleria.app.features.spaces.manage.apps;

import provider.Factory;
import provider.Provider2;
import provider.ProviderAdapter;

import avatar.AvatarRenderer;

import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Nothing is cached. Every get() pulls a fresh value from each of the three providers and builds a
 * new controller.
 */
public final class SpaceAutoLaunchAppController_Factory implements Factory<SpaceAutoLaunchAppController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  public SpaceAutoLaunchAppController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public SpaceAutoLaunchAppController get() {
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * This overload takes javax.inject providers and adapts each one to Provider2 before storing it.
   */
  public static SpaceAutoLaunchAppController_Factory create(
      Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SpaceAutoLaunchAppController_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(vectorPreferencesProvider));
  }

  public static SpaceAutoLaunchAppController_Factory create(
      Provider2<StringProvider> stringProvider, Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    return new SpaceAutoLaunchAppController_Factory(stringProvider, avatarRendererProvider, vectorPreferencesProvider);
  }

  /**
   * Builds the controller from ready values without going through any provider. get() also builds
   * through here.
   */
  public static SpaceAutoLaunchAppController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, VectorPreferences vectorPreferences) {
    return new SpaceAutoLaunchAppController(stringProvider, avatarRenderer, vectorPreferences);
  }
}
