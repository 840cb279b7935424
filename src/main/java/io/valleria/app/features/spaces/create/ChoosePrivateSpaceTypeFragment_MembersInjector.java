package io.valleria.app.features.spaces.create;

import javax.inject.Provider;

import injection.MembersInjector;

import providers.Provider2;
import providers.ProviderAdapter;

import resources.StringProvider;

/**
 * Sets stringProvider on ChoosePrivateSpaceTypeFragment, taking a value from the provider each
 * time injectMembers runs.
 */
public final class ChoosePrivateSpaceTypeFragment_MembersInjector implements MembersInjector<ChoosePrivateSpaceTypeFragment> {
    private final Provider2<StringProvider> stringProvider;

    public ChoosePrivateSpaceTypeFragment_MembersInjector(Provider2<StringProvider> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public void injectMembers(ChoosePrivateSpaceTypeFragment instance) {
        injectStringProvider(instance, stringProvider.get());
    }

    public static MembersInjector<ChoosePrivateSpaceTypeFragment> create(
            Provider2<StringProvider> stringProvider) {
        return new ChoosePrivateSpaceTypeFragment_MembersInjector(stringProvider);
    }

    /**
     * The javax.inject provider is adapted to Provider2 before construction.
     */
    public static MembersInjector<ChoosePrivateSpaceTypeFragment> create(
            Provider<StringProvider> stringProvider) {
        return new ChoosePrivateSpaceTypeFragment_MembersInjector(ProviderAdapter.adapt(stringProvider));
    }

    public static void injectStringProvider(ChoosePrivateSpaceTypeFragment instance,
            StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
