/*
 * Builds UploadsMediaController instances from four providers: error formatter, image renderer,
 * string provider and dimension converter. get pulls one value from each provider in that order
 * and passes them to newInstance, so every call yields a new controller. The create overloads
 * accept Dagger or javax.inject providers; the javax ones are wrapped with
 * Providers.asDaggerProvider first. newInstance can be called directly when all four dependencies
 * are already at hand.
 */
package io.valleria.app.features.roomprofile.uploads.media;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.core.imagerender.ImageContentRenderer;
import io.valleria.core.utils.DimensionConverter;

import io.valleria.core.resources.StringProvider;

public final class UploadsMediaController_Factory implements Factory<UploadsMediaController> {
    private final Provider<ErrorFormatter> errorFormatterProvider;

    private final Provider<ImageContentRenderer> imageContentRendererProvider;

    private final Provider<StringProvider> stringProvider;

    private final Provider<DimensionConverter> dimensionConverterProvider;

    public UploadsMediaController_Factory(Provider<ErrorFormatter> errorFormatterProvider,
            Provider<ImageContentRenderer> imageContentRendererProvider,
            Provider<StringProvider> stringProvider,
            Provider<DimensionConverter> dimensionConverterProvider) {
        this.errorFormatterProvider = errorFormatterProvider;
        this.imageContentRendererProvider = imageContentRendererProvider;
        this.stringProvider = stringProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
    }

    @Override
    public UploadsMediaController get() {
        // Each call builds a new controller. Whether its dependencies are new or shared depends on
        // how each provider is bound.
        return newInstance(errorFormatterProvider.get(), imageContentRendererProvider.get(), stringProvider.get(), dimensionConverterProvider.get());
    }

    public static UploadsMediaController_Factory create(javax.inject.Provider<ErrorFormatter> errorFormatterProvider, javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider, javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<DimensionConverter> dimensionConverterProvider) {
        // Each javax provider is wrapped, so the constructor only deals with Dagger's Provider
        // type.
        return new UploadsMediaController_Factory(Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(imageContentRendererProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(dimensionConverterProvider));
    }

    public static UploadsMediaController_Factory create(Provider<ErrorFormatter> errorFormatterProvider, Provider<ImageContentRenderer> imageContentRendererProvider, Provider<StringProvider> stringProvider, Provider<DimensionConverter> dimensionConverterProvider) {
        return new UploadsMediaController_Factory(errorFormatterProvider, imageContentRendererProvider, stringProvider, dimensionConverterProvider);
    }

    /**
     * Argument order follows the controller constructor. All four types differ, so a swapped
     * argument fails to compile instead of passing silently.
     */
    public static UploadsMediaController newInstance(ErrorFormatter errorFormatter,
            ImageContentRenderer imageContentRenderer, StringProvider stringProvider,
            DimensionConverter dimensionConverter) {
        return new UploadsMediaController(errorFormatter, imageContentRenderer, stringProvider, dimensionConverter);
    }
}
