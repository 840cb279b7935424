/*
 * Creates GetPollsUseCase instances for Dagger by pulling a RoomPollRepository from its provider
 * on each get() and passing it to the constructor.
 */
package io.valleria.app.features.roomprofile.polls.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository;

public final class GetPollsUseCase_Factory implements Factory {
    /**
     * Set once in the constructor and never replaced.
     */
    private final Provider roomPollRepositoryProvider;

    public GetPollsUseCase_Factory(Provider roomPollRepositoryProvider) {
        this.roomPollRepositoryProvider = roomPollRepositoryProvider;
    }

    /**
     * This overload adapts a javax.inject provider via Providers.asDaggerProvider, while the next
     * one takes a Dagger provider unchanged.
     */
    public static GetPollsUseCase_Factory create(javax.inject.Provider<RoomPollRepository> roomPollRepositoryProvider) {
        return new GetPollsUseCase_Factory(Providers.asDaggerProvider(roomPollRepositoryProvider));
    }

    public static GetPollsUseCase_Factory create(Provider roomPollRepositoryProvider) {
        return new GetPollsUseCase_Factory(roomPollRepositoryProvider);
    }

    public static GetPollsUseCase newInstance(RoomPollRepository roomPollRepository) {
        return new GetPollsUseCase(roomPollRepository);
    }

    @Override
    public GetPollsUseCase get() {
        // Returns a new use case each time; no instance is kept.
        return newInstance((RoomPollRepository) roomPollRepositoryProvider.get());
    }
}
