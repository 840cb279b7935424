/*
 * Builds ShareSpaceController instances: get asks the provider for an AvatarRenderer and passes it
 * to newInstance, which calls the constructor. The javax create overload adapts its provider
 * first; otherwise both overloads match.
 */
package io.valleria.app.features.spaces.share;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class ShareSpaceController_Factory implements Factory<ShareSpaceController> {
    private final Provider<AvatarRenderer> avatarRendererProvider;

    public ShareSpaceController_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
    }

    @Override
    public ShareSpaceController get() {
        // Nothing is cached: each call fetches the renderer again and constructs a new controller.
        return newInstance(avatarRendererProvider.get());
    }

    public static ShareSpaceController_Factory create(
            javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
        return new ShareSpaceController_Factory(Providers.asDaggerProvider(avatarRendererProvider));
    }

    public static ShareSpaceController_Factory create(
            Provider<AvatarRenderer> avatarRendererProvider) {
        return new ShareSpaceController_Factory(avatarRendererProvider);
    }

    /**
     * Static, so callers that already hold a renderer can construct a controller without a
     * provider.
     */
    public static ShareSpaceController newInstance(AvatarRenderer avatarRenderer) {
        return new ShareSpaceController(avatarRenderer);
    }
}
