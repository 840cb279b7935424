/*
 * Builds MeController instances for the injection graph from four providers: context, avatar
 * renderer, image content renderer and locale settings. Either create overload builds the factory
 * once. Each get call then pulls one value from every provider and passes them, in constructor
 * order, to newInstance.
 */
package io.valleria.app.features.home.me;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import android.content.Context;

import io.valleria.core.imagerender.ImageContentRenderer;
import io.valleria.core.settings.VectorLocale;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeController_Factory implements Factory<MeController> {
    private final Provider<Context> contextProvider;

    private final Provider<AvatarRenderer> avatarRendererProvider;

    private final Provider<ImageContentRenderer> imageContentRendererProvider;

    private final Provider<VectorLocale> vectorLocaleProvider;

    // Providers are only stored here; nothing is resolved until get is called.
    public MeController_Factory(Provider<Context> contextProvider,
            Provider<AvatarRenderer> avatarRendererProvider,
            Provider<ImageContentRenderer> imageContentRendererProvider,
            Provider<VectorLocale> vectorLocaleProvider) {
        this.contextProvider = contextProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.imageContentRendererProvider = imageContentRendererProvider;
        this.vectorLocaleProvider = vectorLocaleProvider;
    }

    @Override
    public MeController get() {
        // Providers are asked again on every call and newInstance always constructs a new object,
        // so two get calls yield two distinct controllers even when the providers return shared
        // values.
        return newInstance(contextProvider.get(), avatarRendererProvider.get(), imageContentRendererProvider.get(), vectorLocaleProvider.get());
    }

    // Overload for javax.inject providers: each one is adapted to dagger Provider, so both create
    // methods yield an equivalent factory.
    public static MeController_Factory create(javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
            javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider,
            javax.inject.Provider<VectorLocale> vectorLocaleProvider) {
        return new MeController_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(imageContentRendererProvider), Providers.asDaggerProvider(vectorLocaleProvider));
    }

    // Keeps the dagger providers exactly as given, without adapting them.
    public static MeController_Factory create(Provider<Context> contextProvider,
            Provider<AvatarRenderer> avatarRendererProvider,
            Provider<ImageContentRenderer> imageContentRendererProvider,
            Provider<VectorLocale> vectorLocaleProvider) {
        return new MeController_Factory(contextProvider, avatarRendererProvider, imageContentRendererProvider, vectorLocaleProvider);
    }

    // Static entry point that skips the providers; the arguments must follow the MeController
    // constructor's parameter order.
    public static MeController newInstance(Context context, AvatarRenderer avatarRenderer,
            ImageContentRenderer imageContentRenderer, VectorLocale vectorLocale) {
        return new MeController(context, avatarRenderer, imageContentRenderer, vectorLocale);
    }
}
