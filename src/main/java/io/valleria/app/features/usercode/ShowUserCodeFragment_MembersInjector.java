/*
 * Writes an AvatarRenderer into ShowUserCodeFragment.avatarRenderer, taking it from a provider at
 * injection time. The two create overloads accept either a Dagger or a javax.inject provider.
 */
package io.valleria.app.features.usercode;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class ShowUserCodeFragment_MembersInjector implements MembersInjector<ShowUserCodeFragment> {

    private final Provider<AvatarRenderer> avatarRendererProvider;

    public ShowUserCodeFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
    }

    @Override
    public void injectMembers(ShowUserCodeFragment fragment) {
        // The provider is called on every injection, so whether fragments share a renderer depends
        // on that provider's scope.
        injectAvatarRenderer(fragment, avatarRendererProvider.get());
    }

    public static MembersInjector<ShowUserCodeFragment> create(
            Provider<AvatarRenderer> avatarRendererProvider
    ) {
        return new ShowUserCodeFragment_MembersInjector(avatarRendererProvider);
    }

    public static MembersInjector<ShowUserCodeFragment> create(
            javax.inject.Provider<AvatarRenderer> avatarRendererProvider
    ) {
        // Adapts the javax.inject provider so both overloads build the same injector.
        return new ShowUserCodeFragment_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider));
    }

    /**
     * Static, so it can be called without a provider; it writes the field directly.
     */
    public static void injectAvatarRenderer(ShowUserCodeFragment instance, AvatarRenderer avatarRenderer) {
        instance.avatarRenderer = avatarRenderer;
    }
}
