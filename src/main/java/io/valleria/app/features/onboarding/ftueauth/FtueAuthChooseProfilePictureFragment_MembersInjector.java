package io.valleria.app.features.onboarding.ftueauth;

import Fi.f_2;
import Fi.g_2;

import avatar.AvatarRenderer;

import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;

import ui.b_2;

/**
 * Fills galleryOrCameraDialogHelperFactory and avatarRenderer on
 * FtueAuthChooseProfilePictureFragment, each from its own supplier.
 */
public final class FtueAuthChooseProfilePictureFragment_MembersInjector implements b_2<FtueAuthChooseProfilePictureFragment> {
  private final f_2<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  private final f_2<AvatarRenderer> avatarRendererProvider;

  public FtueAuthChooseProfilePictureFragment_MembersInjector(
      f_2<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      f_2<AvatarRenderer> avatarRendererProvider) {
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static b_2<FtueAuthChooseProfilePictureFragment> create(
      f_2<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      f_2<AvatarRenderer> avatarRendererProvider) {
    return new FtueAuthChooseProfilePictureFragment_MembersInjector(galleryOrCameraDialogHelperFactoryProvider, avatarRendererProvider);
  }

  /**
   * javax.inject.Provider overload. Both arguments go through g_2.a and keep the constructor's
   * argument order.
   */
  public static b_2<FtueAuthChooseProfilePictureFragment> create(
      javax.inject.Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new FtueAuthChooseProfilePictureFragment_MembersInjector(g_2.a(galleryOrCameraDialogHelperFactoryProvider), g_2.a(avatarRendererProvider));
  }

  /**
   * The dialog helper factory is set before the avatar renderer. If the first supplier's get()
   * throws, avatarRenderer keeps its previous value.
   */
  @Override
  public void injectMembers(FtueAuthChooseProfilePictureFragment instance) {
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectGalleryOrCameraDialogHelperFactory(
      FtueAuthChooseProfilePictureFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  public static void injectAvatarRenderer(FtueAuthChooseProfilePictureFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
