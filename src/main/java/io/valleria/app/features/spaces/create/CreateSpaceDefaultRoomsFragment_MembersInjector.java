/*
 * Sets the epoxyController field of a CreateSpaceDefaultRoomsFragment to a
 * SpaceDefaultRoomEpoxyController. One provider is kept, and every injectMembers call asks it for
 * a controller. The result is forwarded to the static setter, which assigns the field and can be
 * used alone when a controller already exists.
 */
package io.valleria.app.features.spaces.create;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreateSpaceDefaultRoomsFragment_MembersInjector implements MembersInjector<CreateSpaceDefaultRoomsFragment> {
    private final Provider<SpaceDefaultRoomEpoxyController> epoxyControllerProvider;

    public CreateSpaceDefaultRoomsFragment_MembersInjector(
        Provider<SpaceDefaultRoomEpoxyController> epoxyControllerProvider) {
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    @Override
    public void injectMembers(CreateSpaceDefaultRoomsFragment instance) {
        // The provider is only asked here, so building the injector itself creates no controller.
        injectEpoxyController(instance, epoxyControllerProvider.get());
    }

    public static MembersInjector<CreateSpaceDefaultRoomsFragment> create(
            Provider<SpaceDefaultRoomEpoxyController> epoxyControllerProvider) {
        return new CreateSpaceDefaultRoomsFragment_MembersInjector(epoxyControllerProvider);
    }

    /**
     * The javax.inject provider is adapted to dagger Provider so both overloads share one constructor.
     */
    public static MembersInjector<CreateSpaceDefaultRoomsFragment> create(
            javax.inject.Provider<SpaceDefaultRoomEpoxyController> epoxyControllerProvider) {
        return new CreateSpaceDefaultRoomsFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
    }

    public static void injectEpoxyController(CreateSpaceDefaultRoomsFragment instance,
            SpaceDefaultRoomEpoxyController epoxyController) {
        // Overwrites the field, so injecting the same fragment again replaces its earlier
        // controller.
        instance.epoxyController = epoxyController;
    }
}
