package io.valleria.app.features.spaces.preview;

import provider.DaggerProvider;
import provider.Factory;
import provider.ProviderAdapter;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Builds a SpacePreviewController from an avatar renderer and a string provider. It caches nothing
 * itself.
 */
public final class SpacePreviewController_Factory implements Factory<SpacePreviewController> {
  private final DaggerProvider<AvatarRenderer> avatarRendererProvider;

  private final DaggerProvider<StringProvider> stringProvider;

  public SpacePreviewController_Factory(DaggerProvider<AvatarRenderer> avatarRendererProvider,
      DaggerProvider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpacePreviewController get() {
    // Each call asks both providers again. Whether the same instances come back depends on how
    // those providers are scoped.
    return newInstance(avatarRendererProvider.get(), stringProvider.get());
  }

  public static SpacePreviewController_Factory create(
      DaggerProvider<AvatarRenderer> avatarRendererProvider, DaggerProvider<StringProvider> stringProvider) {
    return new SpacePreviewController_Factory(avatarRendererProvider, stringProvider);
  }

  /**
   * Accepts plain javax Providers and adapts them to DaggerProvider.
   */
  public static SpacePreviewController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider) {
    return new SpacePreviewController_Factory(ProviderAdapter.of(avatarRendererProvider), ProviderAdapter.of(stringProvider));
  }

  /**
   * Constructs directly from ready instances, without going through any provider.
   */
  public static SpacePreviewController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new SpacePreviewController(avatarRenderer, stringProvider);
  }
}
