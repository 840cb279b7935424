package io.valleria.app.features.spaces.manage;

import di.Provider2;
import di.ProviderAdapter;

import avatar.AvatarRenderer;

import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;

import javax.inject.Provider;

import injector.MembersInjector;

/**
 * Assigns three fragment fields directly, so those fields must remain visible to this package.
 * Each injection fetches fresh values from the providers.
 */
public final class SpaceSettingsFragment_MembersInjector implements MembersInjector<SpaceSettingsFragment> {
  private final Provider2<SpaceSettingsController> epoxyControllerProvider;

  private final Provider2<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  public SpaceSettingsFragment_MembersInjector(
      Provider2<SpaceSettingsController> epoxyControllerProvider,
      Provider2<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  /**
   * Adapts javax providers to Provider2. The other overload stores its providers unchanged.
   */
  public static MembersInjector<SpaceSettingsFragment> create(
      Provider<SpaceSettingsController> epoxyControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new SpaceSettingsFragment_MembersInjector(ProviderAdapter.adapt(epoxyControllerProvider), ProviderAdapter.adapt(galleryOrCameraDialogHelperFactoryProvider), ProviderAdapter.adapt(avatarRendererProvider));
  }

  public static MembersInjector<SpaceSettingsFragment> create(
      Provider2<SpaceSettingsController> epoxyControllerProvider,
      Provider2<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider2<AvatarRenderer> avatarRendererProvider) {
    return new SpaceSettingsFragment_MembersInjector(epoxyControllerProvider, galleryOrCameraDialogHelperFactoryProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(SpaceSettingsFragment instance) {
    // Each value is fetched from its provider just before its field is assigned, in this fixed
    // order.
    injectEpoxyController(instance, epoxyControllerProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  /**
   * Static, so a single field can be set without building the injector.
   */
  public static void injectEpoxyController(SpaceSettingsFragment instance,
      SpaceSettingsController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  public static void injectGalleryOrCameraDialogHelperFactory(SpaceSettingsFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  public static void injectAvatarRenderer(SpaceSettingsFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
