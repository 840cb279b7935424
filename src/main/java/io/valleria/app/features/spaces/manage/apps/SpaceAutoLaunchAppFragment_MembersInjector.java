/*
 * Injects three fields into a SpaceAutoLaunchAppFragment from providers: the epoxy controller, the
 * gallery-or-camera dialog helper factory and the avatar renderer. injectMembers() reads each
 * provider once per call and passes the value to a static setter that assigns the field directly.
 * Because these setters write the fields from another class, the fields on the fragment cannot be
 * private. The javax.inject create overload adapts its providers, and the other create overload
 * uses them as they are.
 */
package io.valleria.app.features.spaces.manage.apps;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;

public final class SpaceAutoLaunchAppFragment_MembersInjector implements MembersInjector<SpaceAutoLaunchAppFragment> {
  private final Provider<SpaceAutoLaunchAppController> epoxyControllerProvider;

  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public SpaceAutoLaunchAppFragment_MembersInjector(
      Provider<SpaceAutoLaunchAppController> epoxyControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  /**
   * Overload for javax.inject providers. Each one is adapted to dagger Provider before the injector is
   * built.
   */
  public static MembersInjector<SpaceAutoLaunchAppFragment> create(
      javax.inject.Provider<SpaceAutoLaunchAppController> epoxyControllerProvider,
      javax.inject.Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new SpaceAutoLaunchAppFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider), Providers.asDaggerProvider(galleryOrCameraDialogHelperFactoryProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  /**
   * Keeps the dagger providers as given, with no adaptation.
   */
  public static MembersInjector<SpaceAutoLaunchAppFragment> create(
      Provider<SpaceAutoLaunchAppController> epoxyControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new SpaceAutoLaunchAppFragment_MembersInjector(epoxyControllerProvider, galleryOrCameraDialogHelperFactoryProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(SpaceAutoLaunchAppFragment instance) {
    // The fields are set in this order: controller, dialog helper factory, then avatar renderer.
    // Each provider is read on every injection, so a second call can assign different instances.
    injectEpoxyController(instance, epoxyControllerProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  /**
   * Static and public, so the fragment's fields can be set without building an injector.
   */
  public static void injectEpoxyController(SpaceAutoLaunchAppFragment instance,
      SpaceAutoLaunchAppController epoxyController) {
    // Overwrites any value the field already holds, without checking it.
    instance.epoxyController = epoxyController;
  }

  public static void injectGalleryOrCameraDialogHelperFactory(SpaceAutoLaunchAppFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  public static void injectAvatarRenderer(SpaceAutoLaunchAppFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
