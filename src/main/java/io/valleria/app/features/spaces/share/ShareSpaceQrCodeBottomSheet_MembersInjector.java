/*
 * Fills the avatarRenderer field of a ShareSpaceQrCodeBottomSheet. injectMembers takes a renderer
 * from the stored provider and passes it to the static setter, which assigns the field. The javax
 * create overload wraps its provider as a dagger Provider and otherwise builds the same injector.
 */
package io.valleria.app.features.spaces.share;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class ShareSpaceQrCodeBottomSheet_MembersInjector implements MembersInjector<ShareSpaceQrCodeBottomSheet> {
    private final Provider<AvatarRenderer> avatarRendererProvider;

    public ShareSpaceQrCodeBottomSheet_MembersInjector(
            Provider<AvatarRenderer> avatarRendererProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
    }

    /**
     * A javax Provider is adapted to dagger Provider. The resulting injector behaves the same as one
     * built by the other overload.
     */
    public static MembersInjector<ShareSpaceQrCodeBottomSheet> create(
            javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
        return new ShareSpaceQrCodeBottomSheet_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider));
    }

    public static MembersInjector<ShareSpaceQrCodeBottomSheet> create(
            Provider<AvatarRenderer> avatarRendererProvider) {
        return new ShareSpaceQrCodeBottomSheet_MembersInjector(avatarRendererProvider);
    }

    @Override
    public void injectMembers(ShareSpaceQrCodeBottomSheet instance) {
        // The provider is queried on each injection, so two sheets may or may not share a renderer
        // depending on what the provider returns.
        injectAvatarRenderer(instance, avatarRendererProvider.get());
    }

    public static void injectAvatarRenderer(ShareSpaceQrCodeBottomSheet instance,
            AvatarRenderer avatarRenderer) {
        // Assigns the field directly, which requires it to be visible inside this package; no
        // check is made on the value.
        instance.avatarRenderer = avatarRenderer;
    }
}
