/*
 * Fills three fields of a CreateRoomFragment: the room controller, the sub-space controller and
 * the gallery-or-camera dialog helper factory. injectMembers pulls one value from each stored
 * provider and hands it to a static setter that writes straight into the fragment's field, so
 * those fields must be reachable from this package. The static setters can also be called on their
 * own to set a single field without touching any provider.
 */
package io.valleria.app.features.roomdirectory.createroom;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;

public final class CreateRoomFragment_MembersInjector implements MembersInjector<CreateRoomFragment> {
  private final Provider<CreateRoomController> createRoomControllerProvider;

  /**
   * This provider supplies a CreateSubSpaceController, which ends up in the fragment's
   * createSpaceController field.
   */
  private final Provider<CreateSubSpaceController> createSpaceControllerProvider;

  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  public CreateRoomFragment_MembersInjector(
      Provider<CreateRoomController> createRoomControllerProvider,
      Provider<CreateSubSpaceController> createSpaceControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    this.createRoomControllerProvider = createRoomControllerProvider;
    this.createSpaceControllerProvider = createSpaceControllerProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
  }

  @Override
  public void injectMembers(CreateRoomFragment instance) {
    // Fields are set in a fixed order: room controller, then space controller, then dialog helper
    // factory. Every call draws a new value from each provider, so injecting the same fragment
    // twice overwrites all three fields.
    injectCreateRoomController(instance, createRoomControllerProvider.get());
    injectCreateSpaceController(instance, createSpaceControllerProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
  }

  /**
   * javax.inject providers are wrapped by Providers, so the injector works the same as one
   * built from dagger Provider instances.
   */
  public static MembersInjector<CreateRoomFragment> create(
      javax.inject.Provider<CreateRoomController> createRoomControllerProvider,
      javax.inject.Provider<CreateSubSpaceController> createSpaceControllerProvider,
      javax.inject.Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    return new CreateRoomFragment_MembersInjector(Providers.asDaggerProvider(createRoomControllerProvider), Providers.asDaggerProvider(createSpaceControllerProvider), Providers.asDaggerProvider(galleryOrCameraDialogHelperFactoryProvider));
  }

  /**
   * Overload for dagger providers: they are kept exactly as passed.
   */
  public static MembersInjector<CreateRoomFragment> create(
      Provider<CreateRoomController> createRoomControllerProvider,
      Provider<CreateSubSpaceController> createSpaceControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    return new CreateRoomFragment_MembersInjector(createRoomControllerProvider, createSpaceControllerProvider, galleryOrCameraDialogHelperFactoryProvider);
  }

  /**
   * A plain field write with no check. Whatever is passed, including null, replaces the current
   * value.
   */
  public static void injectCreateRoomController(CreateRoomFragment instance,
      CreateRoomController createRoomController) {
    instance.createRoomController = createRoomController;
  }

  public static void injectCreateSpaceController(CreateRoomFragment instance,
      CreateSubSpaceController createSpaceController) {
    instance.createSpaceController = createSpaceController;
  }

  public static void injectGalleryOrCameraDialogHelperFactory(CreateRoomFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }
}
