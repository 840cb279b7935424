package io.valleria.app.features.home.me;

import provider.Factory;
import provider.Provider2;
import provider.ProviderAdapter;

import render.AvatarRenderer;

import android.content.Context;

import io.valleria.core.imagerender.ImageContentRenderer;
import io.valleria.core.settings.VectorLocale;

/**
 * Each get() builds a new MeController from whatever the four providers currently return.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeController_Factory implements Factory<MeController> {
    private final Provider2<Context> contextProvider;

    private final Provider2<AvatarRenderer> avatarRendererProvider;

    private final Provider2<ImageContentRenderer> imageContentRendererProvider;

    private final Provider2<VectorLocale> vectorLocaleProvider;

    public MeController_Factory(Provider2<Context> contextProvider,
            Provider2<AvatarRenderer> avatarRendererProvider,
            Provider2<ImageContentRenderer> imageContentRendererProvider,
            Provider2<VectorLocale> vectorLocaleProvider) {
        this.contextProvider = contextProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.imageContentRendererProvider = imageContentRendererProvider;
        this.vectorLocaleProvider = vectorLocaleProvider;
    }

    // Providers are queried in constructor parameter order on every call, and nothing is cached
    // here.
    @Override
    public MeController get() {
        return newInstance(contextProvider.get(), avatarRendererProvider.get(), imageContentRendererProvider.get(), vectorLocaleProvider.get());
    }

    // Overload for javax.inject providers: each one is adapted to Provider2, so both create
    // methods yield an equivalent factory.
    public static MeController_Factory create(javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
            javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider,
            javax.inject.Provider<VectorLocale> vectorLocaleProvider) {
        return new MeController_Factory(ProviderAdapter.adapt(contextProvider), ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(imageContentRendererProvider), ProviderAdapter.adapt(vectorLocaleProvider));
    }

    public static MeController_Factory create(Provider2<Context> contextProvider,
            Provider2<AvatarRenderer> avatarRendererProvider,
            Provider2<ImageContentRenderer> imageContentRendererProvider,
            Provider2<VectorLocale> vectorLocaleProvider) {
        return new MeController_Factory(contextProvider, avatarRendererProvider, imageContentRendererProvider, vectorLocaleProvider);
    }

    // Static entry point that skips the providers, for callers that already hold the dependencies.
    public static MeController newInstance(Context context, AvatarRenderer avatarRenderer,
            ImageContentRenderer imageContentRenderer, VectorLocale vectorLocale) {
        return new MeController(context, avatarRenderer, imageContentRenderer, vectorLocale);
    }
}
