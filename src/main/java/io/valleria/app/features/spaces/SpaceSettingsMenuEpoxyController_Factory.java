/*
 * Builds SpaceSettingsMenuEpoxyController from five providers for avatar rendering, image content,
 * space cards, colours and strings. get fetches one value from each provider and passes them, in
 * constructor order, to newInstance, which calls the constructor directly. Each get call produces
 * a new controller, and the providers are asked again every time. The create overloads build the
 * factory from either dagger or javax.inject providers.
 */
package io.valleria.app.features.spaces;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.matrixto.SpaceCardRenderer;
import io.valleria.core.imagerender.ImageContentRenderer;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class SpaceSettingsMenuEpoxyController_Factory implements Factory<SpaceSettingsMenuEpoxyController> {
  /**
   * Providers are kept unresolved; nothing is fetched until get.
   */
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<SpaceCardRenderer> spaceCardRendererProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<StringProvider> stringProvider;

  public SpaceSettingsMenuEpoxyController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpaceSettingsMenuEpoxyController get() {
    // Arguments are resolved left to right, so the avatar renderer provider is called first and
    // the string provider last; a provider that throws stops construction before the controller
    // exists.
    return newInstance(avatarRendererProvider.get(), imageContentRendererProvider.get(), spaceCardRendererProvider.get(), colorProvider.get(), stringProvider.get());
  }

  public static SpaceSettingsMenuEpoxyController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider,
      javax.inject.Provider<SpaceCardRenderer> spaceCardRendererProvider, javax.inject.Provider<ColorProvider> colorProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    // Adapts javax.inject providers to dagger Provider. The other overload stores them as they are.
    return new SpaceSettingsMenuEpoxyController_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(imageContentRendererProvider), Providers.asDaggerProvider(spaceCardRendererProvider), Providers.asDaggerProvider(colorProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static SpaceSettingsMenuEpoxyController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider) {
    return new SpaceSettingsMenuEpoxyController_Factory(avatarRendererProvider, imageContentRendererProvider, spaceCardRendererProvider, colorProvider, stringProvider);
  }

  /**
   * Static, so callers holding plain values can build the controller without any provider; the
   * argument order must match the controller's constructor.
   */
  public static SpaceSettingsMenuEpoxyController newInstance(AvatarRenderer avatarRenderer,
      ImageContentRenderer imageContentRenderer, SpaceCardRenderer spaceCardRenderer,
      ColorProvider colorProvider, StringProvider stringProvider) {
    return new SpaceSettingsMenuEpoxyController(avatarRenderer, imageContentRenderer, spaceCardRenderer, colorProvider, stringProvider);
  }
}
