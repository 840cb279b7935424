/*
 * Builds InvitesController instances for the injection graph: get() pulls a RoomSummaryItemFactory
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package io.valleria.app.features.home.room.list.home.invites;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.list.RoomSummaryItemFactory;

public final class InvitesController_Factory implements Factory<InvitesController> {
    private final Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

    public InvitesController_Factory(Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider) {
        this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
    }

    @Override
    public InvitesController get() {
        // Each call builds a new controller, using whatever item factory the provider returns at
        // that moment.
        return newInstance(this.roomSummaryItemFactoryProvider.get());
    }

    /**
     * Takes a javax.inject provider and adapts it with Providers.asDaggerProvider, so both create
     * overloads end in the same constructor.
     */
    public static InvitesController_Factory create(javax.inject.Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider) {
        return new InvitesController_Factory(Providers.asDaggerProvider(roomSummaryItemFactoryProvider));
    }

    public static InvitesController_Factory create(Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider) {
        return new InvitesController_Factory(roomSummaryItemFactoryProvider);
    }

    public static InvitesController newInstance(RoomSummaryItemFactory roomSummaryItemFactory) {
        return new InvitesController(roomSummaryItemFactory);
    }
}
