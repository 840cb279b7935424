package io.valleria.app.features.roomprofile.polls.detail.ui;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.home.room.detail.poll.VoteToPollUseCase;

import javax.inject.Provider;

import app.flow.RoomEventFlows;

/**
 * This factory does not implement c_2, because the view state comes from the caller. get takes the
 * state as an argument, while the other three dependencies come from providers.
 */
public final class RoomPollDetailViewModel_Factory {
  private final f_2<RoomEventFlows> getTimelineEventUseCaseProvider;

  private final f_2<RoomPollDetailMapper> roomPollDetailMapperProvider;

  private final f_2<VoteToPollUseCase> voteToPollUseCaseProvider;

  public RoomPollDetailViewModel_Factory(
      f_2<RoomEventFlows> getTimelineEventUseCaseProvider,
      f_2<RoomPollDetailMapper> roomPollDetailMapperProvider,
      f_2<VoteToPollUseCase> voteToPollUseCaseProvider) {
    this.getTimelineEventUseCaseProvider = getTimelineEventUseCaseProvider;
    this.roomPollDetailMapperProvider = roomPollDetailMapperProvider;
    this.voteToPollUseCaseProvider = voteToPollUseCaseProvider;
  }

  /**
   * Returns a new view model per call. The providers are read in the constructor's argument order,
   * after the initial state.
   */
  public RoomPollDetailViewModel get(RoomPollDetailViewState initialState) {
    return newInstance(initialState, getTimelineEventUseCaseProvider.get(), roomPollDetailMapperProvider.get(), voteToPollUseCaseProvider.get());
  }

  public static RoomPollDetailViewModel_Factory create(
      Provider<RoomEventFlows> getTimelineEventUseCaseProvider,
      Provider<RoomPollDetailMapper> roomPollDetailMapperProvider,
      Provider<VoteToPollUseCase> voteToPollUseCaseProvider) {
    return new RoomPollDetailViewModel_Factory(g_2.a(getTimelineEventUseCaseProvider), g_2.a(roomPollDetailMapperProvider), g_2.a(voteToPollUseCaseProvider));
  }

  public static RoomPollDetailViewModel_Factory create(
      f_2<RoomEventFlows> getTimelineEventUseCaseProvider,
      f_2<RoomPollDetailMapper> roomPollDetailMapperProvider,
      f_2<VoteToPollUseCase> voteToPollUseCaseProvider) {
    return new RoomPollDetailViewModel_Factory(getTimelineEventUseCaseProvider, roomPollDetailMapperProvider, voteToPollUseCaseProvider);
  }

  public static RoomPollDetailViewModel newInstance(RoomPollDetailViewState initialState,
      RoomEventFlows getTimelineEventUseCase, RoomPollDetailMapper roomPollDetailMapper,
      VoteToPollUseCase voteToPollUseCase) {
    return new RoomPollDetailViewModel(initialState, getTimelineEventUseCase, roomPollDetailMapper, voteToPollUseCase);
  }
}
