package io.valleria.app.features.spaces.share;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import avatar.AvatarRenderer;

import javax.inject.Provider;

/**
 * Every call to get builds a new controller.
 */
public final class ShareSpaceController_Factory implements Factory<ShareSpaceController> {
    private final Provider2<AvatarRenderer> avatarRendererProvider;

    public ShareSpaceController_Factory(Provider2<AvatarRenderer> avatarRendererProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
    }

    @Override
    public ShareSpaceController get() {
        // Each controller gets its own provider lookup of the renderer.
        return newInstance(avatarRendererProvider.get());
    }

    public static ShareSpaceController_Factory create(
            Provider<AvatarRenderer> avatarRendererProvider) {
        return new ShareSpaceController_Factory(ProviderAdapter.adapt(avatarRendererProvider));
    }

    public static ShareSpaceController_Factory create(
            Provider2<AvatarRenderer> avatarRendererProvider) {
        return new ShareSpaceController_Factory(avatarRendererProvider);
    }

    /**
     * Skips the provider entirely, so the caller supplies the renderer directly.
     */
    public static ShareSpaceController newInstance(AvatarRenderer avatarRenderer) {
        return new ShareSpaceController(avatarRenderer);
    }
}
