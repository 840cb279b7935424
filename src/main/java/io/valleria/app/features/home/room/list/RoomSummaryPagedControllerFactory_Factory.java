package io.valleria.app.features.home.room.list;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import io.valleria.core.settings.SettingsProvider;

import javax.inject.Provider;

/**
 * Each get() builds a new RoomSummaryPagedControllerFactory and asks both providers for their
 * values at that moment.
 */
public final class RoomSummaryPagedControllerFactory_Factory implements Factory<RoomSummaryPagedControllerFactory> {
    private final Provider2<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;
    private final Provider2<SettingsProvider> fontScalePreferencesProvider;

    @Override
    public RoomSummaryPagedControllerFactory get() {
        return newInstance(roomSummaryItemFactoryProvider.get(), fontScalePreferencesProvider.get());
    }

    public static RoomSummaryPagedControllerFactory_Factory create(
        Provider2<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
        Provider2<SettingsProvider> fontScalePreferencesProvider) {
        return new RoomSummaryPagedControllerFactory_Factory(roomSummaryItemFactoryProvider, fontScalePreferencesProvider);
    }

    /**
     * Wraps javax providers through ProviderAdapter so that both create overloads end up with the
     * same Provider2 fields.
     */
    public static RoomSummaryPagedControllerFactory_Factory create(
        javax.inject.Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
        javax.inject.Provider<SettingsProvider> fontScalePreferencesProvider) {
        return new RoomSummaryPagedControllerFactory_Factory(ProviderAdapter.wrap(roomSummaryItemFactoryProvider), ProviderAdapter.wrap(fontScalePreferencesProvider));
    }

    public RoomSummaryPagedControllerFactory_Factory(Provider2<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
        Provider2<SettingsProvider> fontScalePreferencesProvider) {
        this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
        this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    }

    /**
     * Builds directly from ready instances. The settings provider is passed in as the font-scale
     * preferences.
     */
    public static RoomSummaryPagedControllerFactory newInstance(RoomSummaryItemFactory roomSummaryItemFactory,
        SettingsProvider fontScalePreferences) {
        return new RoomSummaryPagedControllerFactory(roomSummaryItemFactory, fontScalePreferences);
    }
}
