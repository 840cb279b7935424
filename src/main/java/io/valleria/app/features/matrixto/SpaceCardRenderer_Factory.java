/*
 * Supplies SpaceCardRenderer instances by reading an avatar renderer and a string provider from
 * stored providers each time get is called. newInstance is the bare constructor call that get
 * delegates to, and the two create overloads differ only in whether the providers need adapting.
 */
package io.valleria.app.features.matrixto;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.resources.StringProvider;

public final class SpaceCardRenderer_Factory implements Factory<SpaceCardRenderer> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  public SpaceCardRenderer_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SpaceCardRenderer get() {
    // Nothing is cached here: every get builds a new renderer from fresh provider reads, unless
    // scoping is applied outside this class.
    return newInstance(avatarRendererProvider.get(), stringProvider.get());
  }

  public static SpaceCardRenderer_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    // javax.inject providers are adapted before storage, so get treats both paths alike.
    return new SpaceCardRenderer_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static SpaceCardRenderer_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider) {
    return new SpaceCardRenderer_Factory(avatarRendererProvider, stringProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the renderer without providers.
   */
  public static SpaceCardRenderer newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider) {
    return new SpaceCardRenderer(avatarRenderer, stringProvider);
  }
}
