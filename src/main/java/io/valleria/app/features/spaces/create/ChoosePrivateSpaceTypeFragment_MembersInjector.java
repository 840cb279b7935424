/*
 * Fills the stringProvider field of a ChoosePrivateSpaceTypeFragment. injectMembers asks the held
 * provider for a value on each call and passes it to the static setter, which assigns the field
 * directly. The create overloads accept either a dagger or a javax.inject provider.
 */
package io.valleria.app.features.spaces.create;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class ChoosePrivateSpaceTypeFragment_MembersInjector implements MembersInjector<ChoosePrivateSpaceTypeFragment> {
    private final Provider<StringProvider> stringProvider;

    public ChoosePrivateSpaceTypeFragment_MembersInjector(Provider<StringProvider> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public void injectMembers(ChoosePrivateSpaceTypeFragment instance) {
        // A new get() per call means two injected fragments may receive distinct instances,
        // depending on how the provider is bound.
        injectStringProvider(instance, stringProvider.get());
    }

    public static MembersInjector<ChoosePrivateSpaceTypeFragment> create(
            Provider<StringProvider> stringProvider) {
        return new ChoosePrivateSpaceTypeFragment_MembersInjector(stringProvider);
    }

    /**
     * The javax.inject provider is adapted to dagger Provider before construction.
     */
    public static MembersInjector<ChoosePrivateSpaceTypeFragment> create(
            javax.inject.Provider<StringProvider> stringProvider) {
        return new ChoosePrivateSpaceTypeFragment_MembersInjector(Providers.asDaggerProvider(stringProvider));
    }

    public static void injectStringProvider(ChoosePrivateSpaceTypeFragment instance,
            StringProvider stringProvider) {
        // Static, so a value can be set without an injector; null is stored as given.
        instance.stringProvider = stringProvider;
    }
}
