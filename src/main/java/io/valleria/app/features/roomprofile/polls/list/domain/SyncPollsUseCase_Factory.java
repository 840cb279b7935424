/*
 * Creates SyncPollsUseCase instances from three dependencies: a RoomPollRepository, a
 * GetLoadedPollsStatusUseCase and a LoadMorePollsUseCase. Each get() asks all three providers once
 * and hands the results to the constructor in that order. The new use case therefore gets the
 * repository along with two use cases that each come from their own provider. Whether those
 * objects share one repository instance is decided by the providers, not here.
 */
package io.valleria.app.features.roomprofile.polls.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository;

public final class SyncPollsUseCase_Factory implements Factory {
    private final Provider roomPollRepositoryProvider;

    /**
     * Raw-typed like the other two, so get() casts each result to its expected type.
     */
    private final Provider getLoadedPollsStatusUseCaseProvider;

    private final Provider loadMorePollsUseCaseProvider;

    public SyncPollsUseCase_Factory(Provider roomPollRepositoryProvider,
                                    Provider getLoadedPollsStatusUseCaseProvider,
                                    Provider loadMorePollsUseCaseProvider) {
        this.roomPollRepositoryProvider = roomPollRepositoryProvider;
        this.getLoadedPollsStatusUseCaseProvider = getLoadedPollsStatusUseCaseProvider;
        this.loadMorePollsUseCaseProvider = loadMorePollsUseCaseProvider;
    }

    /**
     * Wraps all three javax.inject providers with Providers.asDaggerProvider; the argument order
     * must match the constructor's.
     */
    public static SyncPollsUseCase_Factory create(
            javax.inject.Provider<RoomPollRepository> roomPollRepositoryProvider,
            javax.inject.Provider<GetLoadedPollsStatusUseCase> getLoadedPollsStatusUseCaseProvider,
            javax.inject.Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider) {
        return new SyncPollsUseCase_Factory(Providers.asDaggerProvider(roomPollRepositoryProvider), Providers.asDaggerProvider(getLoadedPollsStatusUseCaseProvider), Providers.asDaggerProvider(loadMorePollsUseCaseProvider));
    }

    public static SyncPollsUseCase_Factory create(Provider roomPollRepositoryProvider,
                                                  Provider getLoadedPollsStatusUseCaseProvider,
                                                  Provider loadMorePollsUseCaseProvider) {
        return new SyncPollsUseCase_Factory(roomPollRepositoryProvider, getLoadedPollsStatusUseCaseProvider, loadMorePollsUseCaseProvider);
    }

    /**
     * Skips providers entirely for callers that already hold the three objects.
     */
    public static SyncPollsUseCase newInstance(RoomPollRepository roomPollRepository,
                                               GetLoadedPollsStatusUseCase getLoadedPollsStatusUseCase,
                                               LoadMorePollsUseCase loadMorePollsUseCase) {
        return new SyncPollsUseCase(roomPollRepository, getLoadedPollsStatusUseCase, loadMorePollsUseCase);
    }

    @Override
    public SyncPollsUseCase get() {
        // Java evaluates the arguments left to right, so the providers are called in this order:
        // repository first, then status, then load-more.
        return newInstance((RoomPollRepository) roomPollRepositoryProvider.get(), (GetLoadedPollsStatusUseCase) getLoadedPollsStatusUseCaseProvider.get(), (LoadMorePollsUseCase) loadMorePollsUseCaseProvider.get());
    }
}
