/*
 * Supplies the avatarRenderer field of a CreateSpaceDoneFragment from a single provider.
 * injectMembers calls get() and passes the result to the static setter, which assigns the field.
 * Either create overload builds the injector, from a dagger or a javax.inject provider.
 */
package io.valleria.app.features.spaces.create;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class CreateSpaceDoneFragment_MembersInjector implements MembersInjector<CreateSpaceDoneFragment> {
    private final Provider<AvatarRenderer> avatarRendererProvider;

    public CreateSpaceDoneFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
    }

    @Override
    public void injectMembers(CreateSpaceDoneFragment instance) {
        // The renderer is requested at injection time, not when the injector is created.
        injectAvatarRenderer(instance, avatarRendererProvider.get());
    }

    public static MembersInjector<CreateSpaceDoneFragment> create(
            Provider<AvatarRenderer> avatarRendererProvider) {
        return new CreateSpaceDoneFragment_MembersInjector(avatarRendererProvider);
    }

    /**
     * The javax.inject provider is adapted to dagger Provider before construction.
     */
    public static MembersInjector<CreateSpaceDoneFragment> create(
            javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
        return new CreateSpaceDoneFragment_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider));
    }

    public static void injectAvatarRenderer(CreateSpaceDoneFragment instance,
            AvatarRenderer avatarRenderer) {
        // Static, so a renderer can be set without a provider; null is stored as given.
        instance.avatarRenderer = avatarRenderer;
    }
}
