package io.valleria.app.features.spaces;

import provider.Factory;
import provider.Provider2;
import provider.ProviderAdapter;

import avatar.AvatarRenderer;

import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.core.imagerender.ImageContentRenderer;

import javax.inject.Provider;

import resource.ColorProvider;
import resource.StringProvider;

/**
 * Builds SpaceSettingsMenuEpoxyController from five providers, one per constructor argument.
 */
public final class SpaceSettingsMenuEpoxyController_Factory implements Factory<SpaceSettingsMenuEpoxyController> {
  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<ImageContentRenderer> imageContentRendererProvider;

  private final Provider2<SpaceCardRenderer> spaceCardRendererProvider;

  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<StringProvider> stringProvider;

  public SpaceSettingsMenuEpoxyController_Factory(Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<ImageContentRenderer> imageContentRendererProvider,
      Provider2<SpaceCardRenderer> spaceCardRendererProvider, Provider2<ColorProvider> colorProvider,
      Provider2<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpaceSettingsMenuEpoxyController get() {
    // All five providers are queried on every get(), and a new controller is constructed each
    // time.
    return newInstance(avatarRendererProvider.get(), imageContentRendererProvider.get(), spaceCardRendererProvider.get(), colorProvider.get(), stringProvider.get());
  }

  public static SpaceSettingsMenuEpoxyController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider) {
    // Adapts javax.inject providers to Provider2. The other overload stores them as they are.
    return new SpaceSettingsMenuEpoxyController_Factory(ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(imageContentRendererProvider), ProviderAdapter.adapt(spaceCardRendererProvider), ProviderAdapter.adapt(colorProvider), ProviderAdapter.adapt(stringProvider));
  }

  public static SpaceSettingsMenuEpoxyController_Factory create(
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<ImageContentRenderer> imageContentRendererProvider,
      Provider2<SpaceCardRenderer> spaceCardRendererProvider, Provider2<ColorProvider> colorProvider,
      Provider2<StringProvider> stringProvider) {
    return new SpaceSettingsMenuEpoxyController_Factory(avatarRendererProvider, imageContentRendererProvider, spaceCardRendererProvider, colorProvider, stringProvider);
  }

  /**
   * Calls the constructor directly. The argument order must match the constructor: avatar, image
   * content, space card, color, string.
   */
  public static SpaceSettingsMenuEpoxyController newInstance(AvatarRenderer avatarRenderer,
      ImageContentRenderer imageContentRenderer, SpaceCardRenderer spaceCardRenderer,
      ColorProvider colorProvider, StringProvider stringProvider) {
    return new SpaceSettingsMenuEpoxyController(avatarRenderer, imageContentRenderer, spaceCardRenderer, colorProvider, stringProvider);
  }
}
