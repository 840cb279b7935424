/*
 * Sets the image renderer and gallery-or-camera helper factory fields of a SpaceBannerEditFragment
 * from two providers. On each call, injectMembers takes one value from each provider and passes it
 * to the matching static setter. The setters can also be called directly with ready values. Both
 * create overloads produce the same kind of injector, from dagger or javax.inject providers.
 */
package io.valleria.app.features.spaces.banner;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;
import io.valleria.core.imagerender.ImageContentRenderer;

public final class SpaceBannerEditFragment_MembersInjector implements MembersInjector<SpaceBannerEditFragment> {
    private final Provider<ImageContentRenderer> imageContentRendererProvider;

    private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

    public SpaceBannerEditFragment_MembersInjector(
        Provider<ImageContentRenderer> imageContentRendererProvider,
        Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
        this.imageContentRendererProvider = imageContentRendererProvider;
        this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    }

    @Override
    public void injectMembers(SpaceBannerEditFragment instance) {
        // The renderer is fetched and assigned before the helper factory is fetched. If the first
        // get() throws, the second field is left untouched.
        injectImageContentRenderer(instance, imageContentRendererProvider.get());
        injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    }

    /**
     * Stores the providers without calling them, so no dependency is built until injectMembers
     * runs.
     */
    public static MembersInjector<SpaceBannerEditFragment> create(
        Provider<ImageContentRenderer> imageContentRendererProvider,
        Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
        return new SpaceBannerEditFragment_MembersInjector(imageContentRendererProvider, galleryOrCameraDialogHelperFactoryProvider);
    }

    /**
     * Overload for javax.inject providers. Each one is adapted to dagger Provider and fed to the same
     * constructor.
     */
    public static MembersInjector<SpaceBannerEditFragment> create(
        javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider,
        javax.inject.Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
        return new SpaceBannerEditFragment_MembersInjector(Providers.asDaggerProvider(imageContentRendererProvider),
                Providers.asDaggerProvider(galleryOrCameraDialogHelperFactoryProvider));
    }

    public static void injectImageContentRenderer(SpaceBannerEditFragment instance,
            ImageContentRenderer imageContentRenderer) {
        // Writes the field directly from another class, so the field cannot be private. A null
        // argument is stored as given.
        instance.imageContentRenderer = imageContentRenderer;
    }

    public static void injectGalleryOrCameraDialogHelperFactory(
            SpaceBannerEditFragment instance,
            GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
        // Same direct assignment for the helper factory field. A repeat call replaces the earlier
        // value.
        instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
    }
}
