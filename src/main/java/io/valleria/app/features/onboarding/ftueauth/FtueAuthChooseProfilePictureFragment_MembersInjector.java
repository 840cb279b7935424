/*
 * Sets two fields on a FtueAuthChooseProfilePictureFragment: a GalleryOrCameraDialogHelperFactory
 * and an AvatarRenderer. The injector keeps both providers from construction. injectMembers calls
 * each provider once and passes the result to the matching static setter, which assigns the
 * fragment's field directly. Nothing is fetched before injectMembers runs.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;

public final class FtueAuthChooseProfilePictureFragment_MembersInjector implements MembersInjector<FtueAuthChooseProfilePictureFragment> {
  /**
   * Source of the dialog helper factory; it is queried once per injectMembers call.
   */
  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  /**
   * Source of the avatar renderer; it is also queried once per injectMembers call.
   */
  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * The first provider feeds galleryOrCameraDialogHelperFactory and the second feeds
   * avatarRenderer. Their types differ, so swapping them will not compile.
   */
  public FtueAuthChooseProfilePictureFragment_MembersInjector(
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<FtueAuthChooseProfilePictureFragment> create(
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new FtueAuthChooseProfilePictureFragment_MembersInjector(galleryOrCameraDialogHelperFactoryProvider, avatarRendererProvider);
  }

  /**
   * javax.inject.Provider overload. Both arguments go through Providers.asDaggerProvider and keep the constructor's
   * argument order.
   */
  public static MembersInjector<FtueAuthChooseProfilePictureFragment> create(
      javax.inject.Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new FtueAuthChooseProfilePictureFragment_MembersInjector(Providers.asDaggerProvider(galleryOrCameraDialogHelperFactoryProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  @Override
  public void injectMembers(FtueAuthChooseProfilePictureFragment instance) {
    // The helper factory is set before the avatar renderer. If the first get throws,
    // avatarRenderer stays as it was.
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  /**
   * Assigns the field without a null check, so passing null clears it. Both static setters can
   * also be called on their own, without a provider.
   */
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
