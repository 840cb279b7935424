/*
 * Supplies GetLoadedPollsStatusUseCase instances. get() takes a RoomPollRepository from its
 * provider and constructs a new use case with it on each call. SyncPollsUseCase_Factory takes a
 * provider of this same type as one of its dependencies.
 */
package io.valleria.app.features.roomprofile.polls.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository;

public final class GetLoadedPollsStatusUseCase_Factory implements Factory {
    /**
     * Raw type, so the cast in get() is where a wrongly typed provider would fail.
     */
    private final Provider roomPollRepositoryProvider;

    public GetLoadedPollsStatusUseCase_Factory(Provider roomPollRepositoryProvider) {
        this.roomPollRepositoryProvider = roomPollRepositoryProvider;
    }

    public static GetLoadedPollsStatusUseCase_Factory create(javax.inject.Provider<RoomPollRepository> roomPollRepositoryProvider) {
        return new GetLoadedPollsStatusUseCase_Factory(Providers.asDaggerProvider(roomPollRepositoryProvider));
    }

    public static GetLoadedPollsStatusUseCase_Factory create(Provider roomPollRepositoryProvider) {
        return new GetLoadedPollsStatusUseCase_Factory(roomPollRepositoryProvider);
    }

    /**
     * Builds directly from a repository, bypassing the provider.
     */
    public static GetLoadedPollsStatusUseCase newInstance(RoomPollRepository roomPollRepository) {
        return new GetLoadedPollsStatusUseCase(roomPollRepository);
    }

    @Override
    public GetLoadedPollsStatusUseCase get() {
        return newInstance((RoomPollRepository) roomPollRepositoryProvider.get());
    }
}
