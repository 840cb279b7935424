/*
 * Builds RoomPollDetailMapper instances for dagger. The constructor only stores the three
 * providers. Each get call reads every provider once, in constructor order: response data factory,
 * item view state factory, ended-poll event id use case. It then passes the results to
 * newInstance. Every get produces a new mapper; whether its dependencies are shared depends on the
 * providers given.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.detail.timeline.factory.PollItemViewStateFactory;
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory;
import io.valleria.app.features.roomprofile.polls.detail.domain.GetEndedPollEventIdUseCase;

/**
 * Supplies a RoomPollDetailMapper built from three dependencies, each held behind its own dagger Provider
 * provider.
 */
public final class RoomPollDetailMapper_Factory implements Factory<RoomPollDetailMapper> {
  /**
   * The three final fields are set once in the constructor and only read in get.
   */
  private final Provider<PollResponseDataFactory> pollResponseDataFactoryProvider;

  private final Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider;

  private final Provider<GetEndedPollEventIdUseCase> getEndedPollEventIdUseCaseProvider;

  public RoomPollDetailMapper_Factory(
      Provider<PollResponseDataFactory> pollResponseDataFactoryProvider,
      Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      Provider<GetEndedPollEventIdUseCase> getEndedPollEventIdUseCaseProvider) {
    this.pollResponseDataFactoryProvider = pollResponseDataFactoryProvider;
    this.pollItemViewStateFactoryProvider = pollItemViewStateFactoryProvider;
    this.getEndedPollEventIdUseCaseProvider = getEndedPollEventIdUseCaseProvider;
  }

  @Override
  public RoomPollDetailMapper get() {
    // newInstance always calls the constructor, so no mapper is kept between calls.
    return newInstance(pollResponseDataFactoryProvider.get(), pollItemViewStateFactoryProvider.get(), getEndedPollEventIdUseCaseProvider.get());
  }

  /**
   * This overload accepts javax.inject.Provider and passes each one through Providers.asDaggerProvider before storing
   * it. The dagger Provider overload below stores them as given.
   */
  public static RoomPollDetailMapper_Factory create(
      javax.inject.Provider<PollResponseDataFactory> pollResponseDataFactoryProvider,
      javax.inject.Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      javax.inject.Provider<GetEndedPollEventIdUseCase> getEndedPollEventIdUseCaseProvider) {
    return new RoomPollDetailMapper_Factory(Providers.asDaggerProvider(pollResponseDataFactoryProvider), Providers.asDaggerProvider(pollItemViewStateFactoryProvider), Providers.asDaggerProvider(getEndedPollEventIdUseCaseProvider));
  }

  /**
   * Used when the caller already holds dagger Providers; no wrapping happens here.
   */
  public static RoomPollDetailMapper_Factory create(
      Provider<PollResponseDataFactory> pollResponseDataFactoryProvider,
      Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      Provider<GetEndedPollEventIdUseCase> getEndedPollEventIdUseCaseProvider) {
    return new RoomPollDetailMapper_Factory(pollResponseDataFactoryProvider, pollItemViewStateFactoryProvider, getEndedPollEventIdUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three dependencies. The argument
   * order matches the mapper's constructor.
   */
  public static RoomPollDetailMapper newInstance(PollResponseDataFactory pollResponseDataFactory,
      PollItemViewStateFactory pollItemViewStateFactory,
      GetEndedPollEventIdUseCase getEndedPollEventIdUseCase) {
    return new RoomPollDetailMapper(pollResponseDataFactory, pollItemViewStateFactory, getEndedPollEventIdUseCase);
  }
}
