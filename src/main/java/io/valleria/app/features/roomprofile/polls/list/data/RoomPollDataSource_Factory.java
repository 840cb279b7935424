/*
 * Builds RoomPollDataSource objects for Dagger. get() asks the stored provider for an
 * ActiveSessionHolder and passes it to the constructor, so each call yields a new data source.
 */
package io.valleria.app.features.roomprofile.polls.list.data;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class RoomPollDataSource_Factory implements Factory {
    /**
     * The provider is raw-typed, so get() must cast what it returns. A provider that yields any
     * other type fails at that cast with ClassCastException.
     */
    private final Provider activeSessionHolderProvider;

    public RoomPollDataSource_Factory(Provider activeSessionHolderProvider) {
        this.activeSessionHolderProvider = activeSessionHolderProvider;
    }

    /**
     * Adapts a javax.inject provider with Providers.asDaggerProvider before storing it.
     */
    public static RoomPollDataSource_Factory create(javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
        return new RoomPollDataSource_Factory(Providers.asDaggerProvider(activeSessionHolderProvider));
    }

    public static RoomPollDataSource_Factory create(Provider activeSessionHolderProvider) {
        return new RoomPollDataSource_Factory(activeSessionHolderProvider);
    }

    public static RoomPollDataSource newInstance(ActiveSessionHolder activeSessionHolder) {
        return new RoomPollDataSource(activeSessionHolder);
    }

    @Override
    public RoomPollDataSource get() {
        return newInstance((ActiveSessionHolder) activeSessionHolderProvider.get());
    }
}
