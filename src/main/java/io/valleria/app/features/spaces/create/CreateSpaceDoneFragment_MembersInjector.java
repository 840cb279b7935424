package io.valleria.app.features.spaces.create;

import javax.inject.Provider;

import avatar.AvatarRenderer;

import injection.MembersInjector;

import providers.Provider2;
import providers.ProviderAdapter;

/**
 * Sets avatarRenderer on CreateSpaceDoneFragment, taking a value from the provider on every
 * injectMembers call.
 */
public final class CreateSpaceDoneFragment_MembersInjector implements MembersInjector<CreateSpaceDoneFragment> {
    private final Provider2<AvatarRenderer> avatarRendererProvider;

    public CreateSpaceDoneFragment_MembersInjector(Provider2<AvatarRenderer> avatarRendererProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
    }

    @Override
    public void injectMembers(CreateSpaceDoneFragment instance) {
        injectAvatarRenderer(instance, avatarRendererProvider.get());
    }

    public static MembersInjector<CreateSpaceDoneFragment> create(
            Provider2<AvatarRenderer> avatarRendererProvider) {
        return new CreateSpaceDoneFragment_MembersInjector(avatarRendererProvider);
    }

    /**
     * The javax.inject provider is adapted to Provider2 before construction.
     */
    public static MembersInjector<CreateSpaceDoneFragment> create(
            Provider<AvatarRenderer> avatarRendererProvider) {
        return new CreateSpaceDoneFragment_MembersInjector(ProviderAdapter.adapt(avatarRendererProvider));
    }

    public static void injectAvatarRenderer(CreateSpaceDoneFragment instance,
            AvatarRenderer avatarRenderer) {
        instance.avatarRenderer = avatarRenderer;
    }
}
