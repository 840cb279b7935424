package io.valleria.app.features.roomprofile.settings;

import internal.InternalProvider;
import internal.ProviderAdapter;

import avatars.AvatarRenderer;

import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;

import javax.inject.Provider;

import members.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomSettingsFragment_MembersInjector implements MembersInjector<RoomSettingsFragment> {
  private final InternalProvider<RoomSettingsController> controllerProvider;

  private final InternalProvider<AvatarRenderer> avatarRendererProvider;

  private final InternalProvider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  public RoomSettingsFragment_MembersInjector(InternalProvider<RoomSettingsController> controllerProvider,
      InternalProvider<AvatarRenderer> avatarRendererProvider,
      InternalProvider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
  }

  public static MembersInjector<RoomSettingsFragment> create(
      InternalProvider<RoomSettingsController> controllerProvider,
      InternalProvider<AvatarRenderer> avatarRendererProvider,
      InternalProvider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    return new RoomSettingsFragment_MembersInjector(controllerProvider, avatarRendererProvider, galleryOrCameraDialogHelperFactoryProvider);
  }

  // Adapts plain Providers. It builds the same injector as the overload above.
  public static MembersInjector<RoomSettingsFragment> create(
      Provider<RoomSettingsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    return new RoomSettingsFragment_MembersInjector(ProviderAdapter.asInternalProvider(controllerProvider),
        ProviderAdapter.asInternalProvider(avatarRendererProvider),
        ProviderAdapter.asInternalProvider(galleryOrCameraDialogHelperFactoryProvider));
  }

  @Override
  public void injectMembers(RoomSettingsFragment instance) {
    // Fields are filled in the order controller, avatar renderer, then gallery helper factory.
    // Each get() may or may not return a fresh object, depending on the provider.
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
  }

  // These static setters let a caller assign one field without needing the other providers.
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
