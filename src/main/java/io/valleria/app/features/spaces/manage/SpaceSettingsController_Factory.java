package io.valleria.app.features.spaces.manage;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import avatar.AvatarRenderer;

import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Builds a new controller on every get call. Nothing is cached here, so each caller gets its own
 * instance.
 */
public final class SpaceSettingsController_Factory implements Factory<SpaceSettingsController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  public SpaceSettingsController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public SpaceSettingsController get() {
    // Each dependency is resolved at every call, in constructor-argument order.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * Accepts javax providers and adapts each one to Provider2 before storing it.
   */
  public static SpaceSettingsController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SpaceSettingsController_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(vectorPreferencesProvider));
  }

  public static SpaceSettingsController_Factory create(Provider2<StringProvider> stringProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    return new SpaceSettingsController_Factory(stringProvider, avatarRendererProvider, vectorPreferencesProvider);
  }

  /**
   * Lets callers supply the dependencies directly, without going through any provider.
   */
  public static SpaceSettingsController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, VectorPreferences vectorPreferences) {
    return new SpaceSettingsController(stringProvider, avatarRenderer, vectorPreferences);
  }
}
