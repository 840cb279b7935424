/*
 * Builds RoomPollRepository objects for Dagger from a RoomPollDataSource provider. Each get()
 * resolves the data source again and constructs a new repository around it.
 */
package io.valleria.app.features.roomprofile.polls.list.data;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomPollRepository_Factory implements Factory {
    /**
     * Raw-typed, so get() casts its result to RoomPollDataSource.
     */
    private final Provider roomPollDataSourceProvider;

    public RoomPollRepository_Factory(Provider roomPollDataSourceProvider) {
        this.roomPollDataSourceProvider = roomPollDataSourceProvider;
    }

    public static RoomPollRepository_Factory create(javax.inject.Provider<RoomPollDataSource> roomPollDataSourceProvider) {
        return new RoomPollRepository_Factory(Providers.asDaggerProvider(roomPollDataSourceProvider));
    }

    public static RoomPollRepository_Factory create(Provider roomPollDataSourceProvider) {
        return new RoomPollRepository_Factory(roomPollDataSourceProvider);
    }

    /**
     * Lets callers that already hold a data source build a repository without any provider.
     */
    public static RoomPollRepository newInstance(RoomPollDataSource roomPollDataSource) {
        return new RoomPollRepository(roomPollDataSource);
    }

    @Override
    public RoomPollRepository get() {
        // The provider is consulted on every call, and its result is not cached here.
        return newInstance((RoomPollDataSource) roomPollDataSourceProvider.get());
    }
}
