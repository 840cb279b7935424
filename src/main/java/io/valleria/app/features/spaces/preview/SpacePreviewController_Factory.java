/*
 * Dagger factory for SpacePreviewController. It holds providers for the controller's two
 * constructor arguments and builds a controller from them on each get. Whether those arguments are
 * shared between controllers depends on the providers passed in.
 */
package io.valleria.app.features.spaces.preview;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.StringProvider;

public final class SpacePreviewController_Factory implements Factory<SpacePreviewController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  public SpacePreviewController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpacePreviewController get() {
    // Each call asks both providers again and builds a new controller; this factory caches
    // nothing.
    return newInstance(avatarRendererProvider.get(), stringProvider.get());
  }

  public static SpacePreviewController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider) {
    // Takes Dagger's own Provider type, so no wrapping is needed.
    return new SpacePreviewController_Factory(avatarRendererProvider, stringProvider);
  }

  /**
   * Accepts plain javax Providers and adapts them to dagger Provider.
   */
  public static SpacePreviewController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider, javax.inject.Provider<StringProvider> stringProvider) {
    return new SpacePreviewController_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static SpacePreviewController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    // Builds directly from values already in hand, without going through any provider.
    return new SpacePreviewController(avatarRenderer, stringProvider);
  }
}
