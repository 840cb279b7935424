package io.valleria.app.features.spaces.preview;

import provider.DaggerProvider;
import provider.ProviderAdapter;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import injection.MembersInjector;

/**
 * Fills fields on a fragment that already exists, because the system, not this code, constructs
 * fragments.
 */
public final class SpacePreviewFragment_MembersInjector implements MembersInjector<SpacePreviewFragment> {
  private final DaggerProvider<AvatarRenderer> avatarRendererProvider;

  private final DaggerProvider<SpacePreviewController> epoxyControllerProvider;

  public SpacePreviewFragment_MembersInjector(DaggerProvider<AvatarRenderer> avatarRendererProvider,
      DaggerProvider<SpacePreviewController> epoxyControllerProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public void injectMembers(SpacePreviewFragment instance) {
    // Each injection takes fresh values from both providers. The renderer is set before the
    // controller.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static MembersInjector<SpacePreviewFragment> create(
      DaggerProvider<AvatarRenderer> avatarRendererProvider,
      DaggerProvider<SpacePreviewController> epoxyControllerProvider) {
    return new SpacePreviewFragment_MembersInjector(avatarRendererProvider, epoxyControllerProvider);
  }

  /**
   * Overload that takes plain javax Providers, wrapped by ProviderAdapter.
   */
  public static MembersInjector<SpacePreviewFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpacePreviewController> epoxyControllerProvider) {
    return new SpacePreviewFragment_MembersInjector(ProviderAdapter.of(avatarRendererProvider), ProviderAdapter.of(epoxyControllerProvider));
  }

  /**
   * Writes the field directly, so avatarRenderer and epoxyController must be visible from this
   * package.
   */
  public static void injectAvatarRenderer(SpacePreviewFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectEpoxyController(SpacePreviewFragment instance,
      SpacePreviewController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
