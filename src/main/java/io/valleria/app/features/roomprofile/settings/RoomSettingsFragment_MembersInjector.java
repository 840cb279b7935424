/*
 * Fills the controller, avatarRenderer and galleryOrCameraDialogHelperFactory fields of a
 * RoomSettingsFragment from three providers. injectMembers() takes one value from each provider
 * and hands it to a static setter, in that order. The setters write the fields directly, so those
 * fields cannot be private to RoomSettingsFragment. The static create overloads accept Dagger or
 * javax.inject providers and build the same kind of injector.
 */
package io.valleria.app.features.roomprofile.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomSettingsFragment_MembersInjector implements MembersInjector<RoomSettingsFragment> {
  private final Provider<RoomSettingsController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  public RoomSettingsFragment_MembersInjector(Provider<RoomSettingsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
  }

  // Uses the Dagger providers unchanged.
  public static MembersInjector<RoomSettingsFragment> create(
      Provider<RoomSettingsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    return new RoomSettingsFragment_MembersInjector(controllerProvider, avatarRendererProvider, galleryOrCameraDialogHelperFactoryProvider);
  }

  public static MembersInjector<RoomSettingsFragment> create(
      javax.inject.Provider<RoomSettingsController> controllerProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    // Each javax.inject provider is wrapped with asDaggerProvider before it reaches the
    // constructor.
    return new RoomSettingsFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider),
        Providers.asDaggerProvider(avatarRendererProvider),
        Providers.asDaggerProvider(galleryOrCameraDialogHelperFactoryProvider));
  }

  @Override
  public void injectMembers(RoomSettingsFragment instance) {
    // Each injection pulls fresh values. Injecting the same fragment twice replaces all three
    // fields with whatever the providers return on the second call.
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
  }

  // The static setters let a caller set one field alone, without going through the providers.
  public static void injectController(RoomSettingsFragment instance,
      RoomSettingsController controller) {
    instance.controller = controller;
  }

  public static void injectAvatarRenderer(RoomSettingsFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectGalleryOrCameraDialogHelperFactory(RoomSettingsFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }
}
