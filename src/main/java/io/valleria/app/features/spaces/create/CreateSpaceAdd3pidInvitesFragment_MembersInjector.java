package io.valleria.app.features.spaces.create;

import javax.inject.Provider;

import injection.MembersInjector;

import providers.Provider2;
import providers.ProviderAdapter;

/**
 * Sets epoxyController on CreateSpaceAdd3pidInvitesFragment, taking a value from the provider on
 * every injectMembers call.
 */
public final class CreateSpaceAdd3pidInvitesFragment_MembersInjector implements MembersInjector<CreateSpaceAdd3pidInvitesFragment> {
    private final Provider2<SpaceAdd3pidEpoxyController> epoxyControllerProvider;

    public CreateSpaceAdd3pidInvitesFragment_MembersInjector(
        Provider2<SpaceAdd3pidEpoxyController> epoxyControllerProvider) {
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    @Override
    public void injectMembers(CreateSpaceAdd3pidInvitesFragment instance) {
        injectEpoxyController(instance, epoxyControllerProvider.get());
    }

    public static MembersInjector<CreateSpaceAdd3pidInvitesFragment> create(
            Provider2<SpaceAdd3pidEpoxyController> epoxyControllerProvider) {
        return new CreateSpaceAdd3pidInvitesFragment_MembersInjector(epoxyControllerProvider);
    }

    /**
     * The javax.inject provider is adapted to Provider2 so both overloads share one constructor.
     */
    public static MembersInjector<CreateSpaceAdd3pidInvitesFragment> create(
            Provider<SpaceAdd3pidEpoxyController> epoxyControllerProvider) {
        return new CreateSpaceAdd3pidInvitesFragment_MembersInjector(ProviderAdapter.adapt(epoxyControllerProvider));
    }

    /**
     * Static setter, callable without an injector. It overwrites any existing controller.
     */
    public static void injectEpoxyController(CreateSpaceAdd3pidInvitesFragment instance,
            SpaceAdd3pidEpoxyController epoxyController) {
        instance.epoxyController = epoxyController;
    }
}
