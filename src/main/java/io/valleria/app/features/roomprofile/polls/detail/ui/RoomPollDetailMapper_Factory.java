package io.valleria.app.features.roomprofile.polls.detail.ui;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.home.room.detail.timeline.factory.PollItemViewStateFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory;
import io.valleria.app.features.roomprofile.polls.detail.domain.GetEndedPollEventIdUseCase;

import javax.inject.Provider;

/**
 * Supplies a RoomPollDetailMapper built from three dependencies, each held behind its own f_2
 * provider.
 */
public final class RoomPollDetailMapper_Factory implements c_2<RoomPollDetailMapper> {
  private final f_2<PollResponseDataFactory> pollResponseDataFactoryProvider;

  private final f_2<PollItemViewStateFactory> pollItemViewStateFactoryProvider;

  private final f_2<GetEndedPollEventIdUseCase> getEndedPollEventIdUseCaseProvider;

  public RoomPollDetailMapper_Factory(
      f_2<PollResponseDataFactory> pollResponseDataFactoryProvider,
      f_2<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      f_2<GetEndedPollEventIdUseCase> getEndedPollEventIdUseCaseProvider) {
    this.pollResponseDataFactoryProvider = pollResponseDataFactoryProvider;
    this.pollItemViewStateFactoryProvider = pollItemViewStateFactoryProvider;
    this.getEndedPollEventIdUseCaseProvider = getEndedPollEventIdUseCaseProvider;
  }

  /**
   * Each call builds a new mapper and reads every provider at that moment. The order matches the
   * constructor: response data factory, item view state factory, ended-poll use case.
   */
  @Override
  public RoomPollDetailMapper get() {
    return newInstance(pollResponseDataFactoryProvider.get(), pollItemViewStateFactoryProvider.get(), getEndedPollEventIdUseCaseProvider.get());
  }

  /**
   * This overload accepts javax.inject.Provider and passes each one through g_2.a before storing
   * it. The f_2 overload below stores them as given.
   */
  public static RoomPollDetailMapper_Factory create(
      Provider<PollResponseDataFactory> pollResponseDataFactoryProvider,
      Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      Provider<GetEndedPollEventIdUseCase> getEndedPollEventIdUseCaseProvider) {
    return new RoomPollDetailMapper_Factory(g_2.a(pollResponseDataFactoryProvider), g_2.a(pollItemViewStateFactoryProvider), g_2.a(getEndedPollEventIdUseCaseProvider));
  }

  public static RoomPollDetailMapper_Factory create(
      f_2<PollResponseDataFactory> pollResponseDataFactoryProvider,
      f_2<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      f_2<GetEndedPollEventIdUseCase> getEndedPollEventIdUseCaseProvider) {
    return new RoomPollDetailMapper_Factory(pollResponseDataFactoryProvider, pollItemViewStateFactoryProvider, getEndedPollEventIdUseCaseProvider);
  }

  /**
   * Builds the mapper directly from instances, without any provider.
   */
  public static RoomPollDetailMapper newInstance(PollResponseDataFactory pollResponseDataFactory,
      PollItemViewStateFactory pollItemViewStateFactory,
      GetEndedPollEventIdUseCase getEndedPollEventIdUseCase) {
    return new RoomPollDetailMapper(pollResponseDataFactory, pollItemViewStateFactory, getEndedPollEventIdUseCase);
  }
}
