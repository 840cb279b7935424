/*
 * Builds HomeFilteredRoomsController instances for Dagger. It stores one provider per constructor
 * dependency, and each get call pulls a value from every provider and passes them to the
 * constructor. No controller is cached, so every get returns a new controller. Whether the
 * dependencies are shared depends on the scopes behind the providers.
 */
package io.valleria.app.features.home.room.list.home;

import dagger.internal.Factory;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.list.RoomSummaryItemFactory;
import io.valleria.core.settings.SettingsProvider;

import javax.inject.Provider;

public final class HomeFilteredRoomsController_Factory implements Factory<HomeFilteredRoomsController> {

    /**
     * Supplies the SettingsProvider argument despite its field name. The constructor stores
     * provider2 here.
     */
    private final dagger.internal.Provider<SettingsProvider> fontScalePreferencesProvider;
    private final dagger.internal.Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;
    private final dagger.internal.Provider<RoomSummaryRoomListDiffCallback> roomSummaryRoomListDiffCallbackProvider;

    /**
     * Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider
     * before delegating to the constructor.
     */
    public static HomeFilteredRoomsController_Factory create(Provider<RoomSummaryItemFactory> provider, Provider<SettingsProvider> provider2, Provider<RoomSummaryRoomListDiffCallback> provider3) {
        return new HomeFilteredRoomsController_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    public static HomeFilteredRoomsController_Factory create(dagger.internal.Provider<RoomSummaryItemFactory> provider, dagger.internal.Provider<SettingsProvider> provider2, dagger.internal.Provider<RoomSummaryRoomListDiffCallback> provider3) {
        return new HomeFilteredRoomsController_Factory(provider, provider2, provider3);
    }

    /**
     * Argument order matches the controller's constructor: item factory, then settings, then diff
     * callback.
     */
    public static HomeFilteredRoomsController newInstance(RoomSummaryItemFactory roomSummaryItemFactory, SettingsProvider settingsProvider, RoomSummaryRoomListDiffCallback roomSummaryRoomListDiffCallback) {
        return new HomeFilteredRoomsController(roomSummaryItemFactory, settingsProvider, roomSummaryRoomListDiffCallback);
    }

    @Override // javax.inject.Provider
    public HomeFilteredRoomsController get() {
        // The three providers are read in the constructor's argument order, not in the order the
        // fields are declared.
        return newInstance(this.roomSummaryItemFactoryProvider.get(), this.fontScalePreferencesProvider.get(), this.roomSummaryRoomListDiffCallbackProvider.get());
    }

    /**
     * The parameter order is item factory, settings, diff callback, which is the same order that
     * create takes.
     */
    public HomeFilteredRoomsController_Factory(dagger.internal.Provider<RoomSummaryItemFactory> provider, dagger.internal.Provider<SettingsProvider> provider2, dagger.internal.Provider<RoomSummaryRoomListDiffCallback> provider3) {
        this.roomSummaryItemFactoryProvider = provider;
        this.fontScalePreferencesProvider = provider2;
        this.roomSummaryRoomListDiffCallbackProvider = provider3;
    }
}
