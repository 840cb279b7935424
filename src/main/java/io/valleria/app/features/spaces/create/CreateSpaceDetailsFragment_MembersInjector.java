/*
 * Injects a SpaceDetailEpoxyController and a GalleryOrCameraDialogHelperFactory into a
 * CreateSpaceDetailsFragment. The injector holds one provider per field. injectMembers queries
 * each provider once, in field order, and routes the values through the static setters, which
 * write the fields directly. The create overloads differ only in taking dagger or javax.inject
 * providers.
 */
package io.valleria.app.features.spaces.create;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;

public final class CreateSpaceDetailsFragment_MembersInjector implements MembersInjector<CreateSpaceDetailsFragment> {
    private final Provider<SpaceDetailEpoxyController> epoxyControllerProvider;

    private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

    /**
     * Providers are stored without being called, so construction builds no dependency.
     */
    public CreateSpaceDetailsFragment_MembersInjector(
        Provider<SpaceDetailEpoxyController> epoxyControllerProvider,
        Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
        this.epoxyControllerProvider = epoxyControllerProvider;
        this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    }

    @Override
    public void injectMembers(CreateSpaceDetailsFragment instance) {
        // The controller is fetched and set before the helper factory is fetched. If the first
        // get() throws, the second field stays untouched.
        injectEpoxyController(instance, epoxyControllerProvider.get());
        injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    }

    public static MembersInjector<CreateSpaceDetailsFragment> create(
        Provider<SpaceDetailEpoxyController> epoxyControllerProvider,
        Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
        return new CreateSpaceDetailsFragment_MembersInjector(epoxyControllerProvider, galleryOrCameraDialogHelperFactoryProvider);
    }

    /**
     * Both javax.inject providers are adapted to dagger Provider and passed to the same constructor.
     */
    public static MembersInjector<CreateSpaceDetailsFragment> create(
        javax.inject.Provider<SpaceDetailEpoxyController> epoxyControllerProvider,
        javax.inject.Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
        return new CreateSpaceDetailsFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider),
                Providers.asDaggerProvider(galleryOrCameraDialogHelperFactoryProvider));
    }

    public static void injectEpoxyController(CreateSpaceDetailsFragment instance,
            SpaceDetailEpoxyController epoxyController) {
        // Plain field assignment; calling it again replaces the earlier controller.
        instance.epoxyController = epoxyController;
    }

    public static void injectGalleryOrCameraDialogHelperFactory(
            CreateSpaceDetailsFragment instance,
            GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
        // Same direct assignment for the helper factory field, usable without an injector
        // instance.
        instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
    }
}
