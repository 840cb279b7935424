/*
 * Creates LoadMorePollsUseCase instances around a RoomPollRepository taken from its provider,
 * making a new use case on each get(). SyncPollsUseCase_Factory also asks for a provider of this
 * type.
 */
package io.valleria.app.features.roomprofile.polls.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository;

public final class LoadMorePollsUseCase_Factory implements Factory {
    /**
     * Raw-typed provider, so get() casts its value to RoomPollRepository.
     */
    private final Provider roomPollRepositoryProvider;

    public LoadMorePollsUseCase_Factory(Provider roomPollRepositoryProvider) {
        this.roomPollRepositoryProvider = roomPollRepositoryProvider;
    }

    /**
     * Adapts a javax.inject provider to Dagger's Provider before storing it.
     */
    public static LoadMorePollsUseCase_Factory create(javax.inject.Provider<RoomPollRepository> roomPollRepositoryProvider) {
        return new LoadMorePollsUseCase_Factory(Providers.asDaggerProvider(roomPollRepositoryProvider));
    }

    public static LoadMorePollsUseCase_Factory create(Provider roomPollRepositoryProvider) {
        return new LoadMorePollsUseCase_Factory(roomPollRepositoryProvider);
    }

    /**
     * Direct construction path for callers that already hold a repository.
     */
    public static LoadMorePollsUseCase newInstance(RoomPollRepository roomPollRepository) {
        return new LoadMorePollsUseCase(roomPollRepository);
    }

    @Override
    public LoadMorePollsUseCase get() {
        return newInstance((RoomPollRepository) roomPollRepositoryProvider.get());
    }
}
