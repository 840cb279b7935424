package io.valleria.app.features.spaces.create;

import javax.inject.Provider;

import injection.MembersInjector;

import providers.Provider2;
import providers.ProviderAdapter;

/**
 * Sets epoxyController on CreateSpaceDefaultRoomsFragment, taking a value from the provider on
 * every injectMembers call.
 */
public final class CreateSpaceDefaultRoomsFragment_MembersInjector implements MembersInjector<CreateSpaceDefaultRoomsFragment> {
    private final Provider2<SpaceDefaultRoomEpoxyController> epoxyControllerProvider;

    public CreateSpaceDefaultRoomsFragment_MembersInjector(
        Provider2<SpaceDefaultRoomEpoxyController> epoxyControllerProvider) {
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    @Override
    public void injectMembers(CreateSpaceDefaultRoomsFragment instance) {
        injectEpoxyController(instance, epoxyControllerProvider.get());
    }

    public static MembersInjector<CreateSpaceDefaultRoomsFragment> create(
            Provider2<SpaceDefaultRoomEpoxyController> epoxyControllerProvider) {
        return new CreateSpaceDefaultRoomsFragment_MembersInjector(epoxyControllerProvider);
    }

    /**
     * The javax.inject provider is adapted to Provider2 so both overloads share one constructor.
     */
    public static MembersInjector<CreateSpaceDefaultRoomsFragment> create(
            Provider<SpaceDefaultRoomEpoxyController> epoxyControllerProvider) {
        return new CreateSpaceDefaultRoomsFragment_MembersInjector(ProviderAdapter.adapt(epoxyControllerProvider));
    }

    /**
     * Static setter, callable without an injector. It overwrites any existing controller.
     */
    public static void injectEpoxyController(CreateSpaceDefaultRoomsFragment instance,
            SpaceDefaultRoomEpoxyController epoxyController) {
        instance.epoxyController = epoxyController;
    }
}
