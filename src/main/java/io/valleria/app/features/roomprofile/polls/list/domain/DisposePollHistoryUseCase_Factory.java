/*
 * Supplies DisposePollHistoryUseCase instances to Dagger. get() fetches a RoomPollRepository from
 * the stored provider and wraps it in a new use case, so whether use cases share one repository
 * depends on the provider passed in, not on this class.
 */
package io.valleria.app.features.roomprofile.polls.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository;

public final class DisposePollHistoryUseCase_Factory implements Factory {
    private final Provider roomPollRepositoryProvider;

    public DisposePollHistoryUseCase_Factory(Provider roomPollRepositoryProvider) {
        this.roomPollRepositoryProvider = roomPollRepositoryProvider;
    }

    /**
     * Wraps a javax.inject provider with Providers.asDaggerProvider; the other overload stores a
     * Dagger provider as it is.
     */
    public static DisposePollHistoryUseCase_Factory create(javax.inject.Provider<RoomPollRepository> roomPollRepositoryProvider) {
        return new DisposePollHistoryUseCase_Factory(Providers.asDaggerProvider(roomPollRepositoryProvider));
    }

    public static DisposePollHistoryUseCase_Factory create(Provider roomPollRepositoryProvider) {
        return new DisposePollHistoryUseCase_Factory(roomPollRepositoryProvider);
    }

    public static DisposePollHistoryUseCase newInstance(RoomPollRepository roomPollRepository) {
        return new DisposePollHistoryUseCase(roomPollRepository);
    }

    @Override
    public DisposePollHistoryUseCase get() {
        return newInstance((RoomPollRepository) roomPollRepositoryProvider.get());
    }
}
