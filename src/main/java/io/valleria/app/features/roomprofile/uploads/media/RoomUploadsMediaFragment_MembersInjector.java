/*
 * Sets the controller and dimensionConverter fields of a RoomUploadsMediaFragment from two
 * providers. Each call to injectMembers asks both providers for a value, controller first, and
 * writes them straight into the fragment's fields. The static helpers do the same writes and can
 * also be called on their own with ready values.
 */
package io.valleria.app.features.roomprofile.uploads.media;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.DimensionConverter;

import dagger.MembersInjector;

public final class RoomUploadsMediaFragment_MembersInjector implements MembersInjector<RoomUploadsMediaFragment> {
    private final Provider<UploadsMediaController> controllerProvider;
    private final Provider<DimensionConverter> dimensionConverterProvider;

    public RoomUploadsMediaFragment_MembersInjector(Provider<UploadsMediaController> controllerProvider, Provider<DimensionConverter> dimensionConverterProvider) {
        this.controllerProvider = controllerProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
    }

    /**
     * This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider,
     * so both create methods end up building the same injector.
     */
    public static MembersInjector<RoomUploadsMediaFragment> create(javax.inject.Provider<UploadsMediaController> controllerProvider, javax.inject.Provider<DimensionConverter> dimensionConverterProvider) {
        return new RoomUploadsMediaFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider), Providers.asDaggerProvider(dimensionConverterProvider));
    }

    public static MembersInjector<RoomUploadsMediaFragment> create(Provider<UploadsMediaController> controllerProvider, Provider<DimensionConverter> dimensionConverterProvider) {
        return new RoomUploadsMediaFragment_MembersInjector(controllerProvider, dimensionConverterProvider);
    }

    @Override
    public void injectMembers(RoomUploadsMediaFragment instance) {
        // A new get() runs on every injection. Whether it returns the same object each time
        // depends on how the provider is bound.
        injectController(instance, controllerProvider.get());
        injectDimensionConverter(instance, dimensionConverterProvider.get());
    }

    public static void injectController(RoomUploadsMediaFragment instance, UploadsMediaController controller) {
        instance.controller = controller;
    }

    public static void injectDimensionConverter(RoomUploadsMediaFragment instance, DimensionConverter dimensionConverter) {
        instance.dimensionConverter = dimensionConverter;
    }
}
