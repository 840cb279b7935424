package io.valleria.app.features.spaces.share;

import di.Provider2;
import di.ProviderAdapter;

import avatar.AvatarRenderer;

import javax.inject.Provider;

import inject.MembersInjector;

/**
 * Fills the avatarRenderer field, which the sheet must not make private.
 */
public final class ShareSpaceQrCodeBottomSheet_MembersInjector implements MembersInjector<ShareSpaceQrCodeBottomSheet> {
    private final Provider2<AvatarRenderer> avatarRendererProvider;

    public ShareSpaceQrCodeBottomSheet_MembersInjector(
            Provider2<AvatarRenderer> avatarRendererProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
    }

    /**
     * A javax Provider is adapted to Provider2. The resulting injector behaves the same as one
     * built by the other overload.
     */
    public static MembersInjector<ShareSpaceQrCodeBottomSheet> create(
            Provider<AvatarRenderer> avatarRendererProvider) {
        return new ShareSpaceQrCodeBottomSheet_MembersInjector(ProviderAdapter.adapt(avatarRendererProvider));
    }

    public static MembersInjector<ShareSpaceQrCodeBottomSheet> create(
            Provider2<AvatarRenderer> avatarRendererProvider) {
        return new ShareSpaceQrCodeBottomSheet_MembersInjector(avatarRendererProvider);
    }

    @Override
    public void injectMembers(ShareSpaceQrCodeBottomSheet instance) {
        // Asks the provider on every call, so each injected sheet gets whatever the provider
        // returns at that moment.
        injectAvatarRenderer(instance, avatarRendererProvider.get());
    }

    public static void injectAvatarRenderer(ShareSpaceQrCodeBottomSheet instance,
            AvatarRenderer avatarRenderer) {
        instance.avatarRenderer = avatarRenderer;
    }
}
