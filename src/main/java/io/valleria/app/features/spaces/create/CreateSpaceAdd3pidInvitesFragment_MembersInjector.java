/*
 * Assigns a SpaceAdd3pidEpoxyController to the epoxyController field of a
 * CreateSpaceAdd3pidInvitesFragment. The injector keeps one provider and calls it once per
 * injectMembers. The result goes to the static setter, which callers may also use with an existing
 * controller.
 */
package io.valleria.app.features.spaces.create;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreateSpaceAdd3pidInvitesFragment_MembersInjector implements MembersInjector<CreateSpaceAdd3pidInvitesFragment> {
    private final Provider<SpaceAdd3pidEpoxyController> epoxyControllerProvider;

    public CreateSpaceAdd3pidInvitesFragment_MembersInjector(
        Provider<SpaceAdd3pidEpoxyController> epoxyControllerProvider) {
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    @Override
    public void injectMembers(CreateSpaceAdd3pidInvitesFragment instance) {
        // Whether each fragment gets its own controller depends on the provider's binding; this
        // line only asks once per injection.
        injectEpoxyController(instance, epoxyControllerProvider.get());
    }

    public static MembersInjector<CreateSpaceAdd3pidInvitesFragment> create(
            Provider<SpaceAdd3pidEpoxyController> epoxyControllerProvider) {
        return new CreateSpaceAdd3pidInvitesFragment_MembersInjector(epoxyControllerProvider);
    }

    /**
     * The javax.inject provider is adapted to dagger Provider so both overloads share one constructor.
     */
    public static MembersInjector<CreateSpaceAdd3pidInvitesFragment> create(
            javax.inject.Provider<SpaceAdd3pidEpoxyController> epoxyControllerProvider) {
        return new CreateSpaceAdd3pidInvitesFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
    }

    public static void injectEpoxyController(CreateSpaceAdd3pidInvitesFragment instance,
            SpaceAdd3pidEpoxyController epoxyController) {
        // Direct field write, so a later call replaces the earlier controller.
        instance.epoxyController = epoxyController;
    }
}
