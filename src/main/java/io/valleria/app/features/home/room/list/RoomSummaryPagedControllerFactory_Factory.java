/*
 * Dagger factory that builds RoomSummaryPagedControllerFactory from two providers. get() asks each
 * provider for a value on every call and hands both to newInstance. The two create overloads
 * accept dagger or javax providers and produce the same kind of fields. newInstance can also be
 * called directly with ready instances.
 */
package io.valleria.app.features.home.room.list;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.SettingsProvider;

public final class RoomSummaryPagedControllerFactory_Factory implements Factory<RoomSummaryPagedControllerFactory> {
    private final Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;
    private final Provider<SettingsProvider> fontScalePreferencesProvider;

    /**
     * Nothing is cached here: every call asks both providers again and constructs a new controller
     * factory.
     */
    @Override
    public RoomSummaryPagedControllerFactory get() {
        return newInstance(roomSummaryItemFactoryProvider.get(), fontScalePreferencesProvider.get());
    }

    public static RoomSummaryPagedControllerFactory_Factory create(
        Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
        Provider<SettingsProvider> fontScalePreferencesProvider) {
        return new RoomSummaryPagedControllerFactory_Factory(roomSummaryItemFactoryProvider, fontScalePreferencesProvider);
    }

    /**
     * Wraps javax providers through Providers so that both create overloads end up with the
     * same dagger Provider fields.
     */
    public static RoomSummaryPagedControllerFactory_Factory create(
        javax.inject.Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
        javax.inject.Provider<SettingsProvider> fontScalePreferencesProvider) {
        return new RoomSummaryPagedControllerFactory_Factory(Providers.asDaggerProvider(roomSummaryItemFactoryProvider), Providers.asDaggerProvider(fontScalePreferencesProvider));
    }

    public RoomSummaryPagedControllerFactory_Factory(Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
        Provider<SettingsProvider> fontScalePreferencesProvider) {
        this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
        this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    }

    /**
     * Passes the item factory and the settings object to the constructor in that order.
     */
    public static RoomSummaryPagedControllerFactory newInstance(RoomSummaryItemFactory roomSummaryItemFactory,
        SettingsProvider fontScalePreferences) {
        return new RoomSummaryPagedControllerFactory(roomSummaryItemFactory, fontScalePreferences);
    }
}
