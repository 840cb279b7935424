/*
 * Fills SpacePreviewFragment's two injectable fields, avatarRenderer and epoxyController, from
 * providers. injectMembers takes one value from each provider and writes it through a static
 * helper. Each helper can also be called on its own to set a single field. The fields are assigned
 * directly, so they must be reachable from this package.
 */
package io.valleria.app.features.spaces.preview;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class SpacePreviewFragment_MembersInjector implements MembersInjector<SpacePreviewFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<SpacePreviewController> epoxyControllerProvider;

  public SpacePreviewFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpacePreviewController> epoxyControllerProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public void injectMembers(SpacePreviewFragment instance) {
    // Order is fixed: renderer first, then controller. Each provider's get runs once per
    // injection.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static MembersInjector<SpacePreviewFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpacePreviewController> epoxyControllerProvider) {
    // Stores the providers; nothing is fetched until injectMembers runs.
    return new SpacePreviewFragment_MembersInjector(avatarRendererProvider, epoxyControllerProvider);
  }

  /**
   * Overload that takes plain javax Providers, wrapped by Providers.
   */
  public static MembersInjector<SpacePreviewFragment> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<SpacePreviewController> epoxyControllerProvider) {
    return new SpacePreviewFragment_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(epoxyControllerProvider));
  }

  public static void injectAvatarRenderer(SpacePreviewFragment instance,
      AvatarRenderer avatarRenderer) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectEpoxyController(SpacePreviewFragment instance,
      SpacePreviewController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
