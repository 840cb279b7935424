/*
 * Creates RoomPollsViewModel through assisted construction: the caller supplies a
 * RoomPollsViewState, and the five other dependencies come from providers held here. get pulls a
 * fresh value from each provider on every call and forwards everything to newInstance, which calls
 * the constructor. The two create overloads accept javax.inject or Dagger providers, converting
 * the former with Providers.asDaggerProvider. RoomPollsViewModel_Factory_Impl delegates its create
 * method to get.
 */
package io.valleria.app.features.roomprofile.polls;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.roomprofile.polls.list.domain.DisposePollHistoryUseCase;
import io.valleria.app.features.roomprofile.polls.list.domain.GetPollsUseCase;
import io.valleria.app.features.roomprofile.polls.list.domain.LoadMorePollsUseCase;
import io.valleria.app.features.roomprofile.polls.list.domain.SyncPollsUseCase;
import io.valleria.app.features.roomprofile.polls.list.ui.PollSummaryMapper;

/**
 * Does not implement Dagger's no-argument Factory, because a view model cannot be built without
 * the per-call state.
 */
public final class RoomPollsViewModel_Factory {
  /**
   * Each provider is held unresolved and queried only when get runs, so construction here does not
   * create the use cases.
   */
  private final Provider<GetPollsUseCase> getPollsUseCaseProvider;

  private final Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider;

  private final Provider<SyncPollsUseCase> syncPollsUseCaseProvider;

  private final Provider<DisposePollHistoryUseCase> disposePollHistoryUseCaseProvider;

  private final Provider<PollSummaryMapper> pollSummaryMapperProvider;

  public RoomPollsViewModel_Factory(Provider<GetPollsUseCase> getPollsUseCaseProvider,
      Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider,
      Provider<SyncPollsUseCase> syncPollsUseCaseProvider,
      Provider<DisposePollHistoryUseCase> disposePollHistoryUseCaseProvider,
      Provider<PollSummaryMapper> pollSummaryMapperProvider) {
    this.getPollsUseCaseProvider = getPollsUseCaseProvider;
    this.loadMorePollsUseCaseProvider = loadMorePollsUseCaseProvider;
    this.syncPollsUseCaseProvider = syncPollsUseCaseProvider;
    this.disposePollHistoryUseCaseProvider = disposePollHistoryUseCaseProvider;
    this.pollSummaryMapperProvider = pollSummaryMapperProvider;
  }

  /**
   * Every call queries all five providers. Whether calls share instances therefore depends on how
   * each provider is bound. The state always goes first, matching the constructor order.
   */
  public RoomPollsViewModel get(RoomPollsViewState state) {
    return newInstance(state, getPollsUseCaseProvider.get(), loadMorePollsUseCaseProvider.get(), syncPollsUseCaseProvider.get(), disposePollHistoryUseCaseProvider.get(), pollSummaryMapperProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped into a Dagger provider before the
   * constructor stores it.
   */
  public static RoomPollsViewModel_Factory create(
      javax.inject.Provider<GetPollsUseCase> getPollsUseCaseProvider,
      javax.inject.Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider,
      javax.inject.Provider<SyncPollsUseCase> syncPollsUseCaseProvider,
      javax.inject.Provider<DisposePollHistoryUseCase> disposePollHistoryUseCaseProvider,
      javax.inject.Provider<PollSummaryMapper> pollSummaryMapperProvider) {
    return new RoomPollsViewModel_Factory(Providers.asDaggerProvider(getPollsUseCaseProvider), Providers.asDaggerProvider(loadMorePollsUseCaseProvider), Providers.asDaggerProvider(syncPollsUseCaseProvider), Providers.asDaggerProvider(disposePollHistoryUseCaseProvider), Providers.asDaggerProvider(pollSummaryMapperProvider));
  }

  /**
   * Overload for Dagger providers, which are stored unchanged.
   */
  public static RoomPollsViewModel_Factory create(
      Provider<GetPollsUseCase> getPollsUseCaseProvider,
      Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider,
      Provider<SyncPollsUseCase> syncPollsUseCaseProvider,
      Provider<DisposePollHistoryUseCase> disposePollHistoryUseCaseProvider,
      Provider<PollSummaryMapper> pollSummaryMapperProvider) {
    return new RoomPollsViewModel_Factory(getPollsUseCaseProvider, loadMorePollsUseCaseProvider, syncPollsUseCaseProvider, disposePollHistoryUseCaseProvider, pollSummaryMapperProvider);
  }

  /**
   * Static entry that skips providers entirely. Its parameter order mirrors the RoomPollsViewModel
   * constructor.
   */
  public static RoomPollsViewModel newInstance(RoomPollsViewState state, GetPollsUseCase getPollsUseCase,
      LoadMorePollsUseCase loadMorePollsUseCase, SyncPollsUseCase syncPollsUseCase,
      DisposePollHistoryUseCase disposePollHistoryUseCase, PollSummaryMapper pollSummaryMapper) {
    return new RoomPollsViewModel(state, getPollsUseCase, loadMorePollsUseCase, syncPollsUseCase, disposePollHistoryUseCase, pollSummaryMapper);
  }
}
