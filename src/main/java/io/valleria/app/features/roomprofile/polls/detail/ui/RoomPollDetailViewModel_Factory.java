/*
 * Produces RoomPollDetailViewModel instances whose initial view state arrives with each call. That
 * state is combined with the room event flows, poll detail mapper and vote use case taken from the
 * stored providers. get reads the three providers on every call and passes everything to
 * newInstance, which calls the view model's constructor. The create overloads only build the
 * factory, wrapping javax providers first when given them.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.detail.poll.VoteToPollUseCase;

import app.flow.RoomEventFlows;

/**
 * This factory does not implement Factory, because the view state comes from the caller. get takes the
 * state as an argument, while the other three dependencies come from providers.
 */
public final class RoomPollDetailViewModel_Factory {
  /**
   * Supplies the RoomEventFlows that becomes the view model's second constructor argument.
   */
  private final Provider<RoomEventFlows> getTimelineEventUseCaseProvider;

  private final Provider<RoomPollDetailMapper> roomPollDetailMapperProvider;

  private final Provider<VoteToPollUseCase> voteToPollUseCaseProvider;

  public RoomPollDetailViewModel_Factory(
      Provider<RoomEventFlows> getTimelineEventUseCaseProvider,
      Provider<RoomPollDetailMapper> roomPollDetailMapperProvider,
      Provider<VoteToPollUseCase> voteToPollUseCaseProvider) {
    this.getTimelineEventUseCaseProvider = getTimelineEventUseCaseProvider;
    this.roomPollDetailMapperProvider = roomPollDetailMapperProvider;
    this.voteToPollUseCaseProvider = voteToPollUseCaseProvider;
  }

  /**
   * initialState goes through unchanged as the first constructor argument. A new view model is
   * built on each call, so two calls with the same state give two separate instances.
   */
  public RoomPollDetailViewModel get(RoomPollDetailViewState initialState) {
    return newInstance(initialState, getTimelineEventUseCaseProvider.get(), roomPollDetailMapperProvider.get(), voteToPollUseCaseProvider.get());
  }

  public static RoomPollDetailViewModel_Factory create(
      javax.inject.Provider<RoomEventFlows> getTimelineEventUseCaseProvider,
      javax.inject.Provider<RoomPollDetailMapper> roomPollDetailMapperProvider,
      javax.inject.Provider<VoteToPollUseCase> voteToPollUseCaseProvider) {
    return new RoomPollDetailViewModel_Factory(Providers.asDaggerProvider(getTimelineEventUseCaseProvider), Providers.asDaggerProvider(roomPollDetailMapperProvider), Providers.asDaggerProvider(voteToPollUseCaseProvider));
  }

  public static RoomPollDetailViewModel_Factory create(
      Provider<RoomEventFlows> getTimelineEventUseCaseProvider,
      Provider<RoomPollDetailMapper> roomPollDetailMapperProvider,
      Provider<VoteToPollUseCase> voteToPollUseCaseProvider) {
    return new RoomPollDetailViewModel_Factory(getTimelineEventUseCaseProvider, roomPollDetailMapperProvider, voteToPollUseCaseProvider);
  }

  /**
   * The argument order matches the view model's constructor: state, event flows, mapper, vote use
   * case.
   */
  public static RoomPollDetailViewModel newInstance(RoomPollDetailViewState initialState,
      RoomEventFlows getTimelineEventUseCase, RoomPollDetailMapper roomPollDetailMapper,
      VoteToPollUseCase voteToPollUseCase) {
    return new RoomPollDetailViewModel(initialState, getTimelineEventUseCase, roomPollDetailMapper, voteToPollUseCase);
  }
}
