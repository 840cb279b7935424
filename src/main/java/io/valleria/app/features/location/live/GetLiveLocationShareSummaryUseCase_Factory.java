package io.valleria.app.features.location.live;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

/** A factory implementation for {@link GetLiveLocationShareSummaryUseCase}. */
public final class GetLiveLocationShareSummaryUseCase_Factory
    implements Factory {
  private final Provider sessionProvider;

  public GetLiveLocationShareSummaryUseCase_Factory(Provider sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetLiveLocationShareSummaryUseCase get() {
    // The provider is read on every call, and a new use case is built each time; nothing is cached
    // in this factory.
    return newInstance((Session) sessionProvider.get());
  }

  /**
   * Passes the javax.inject Provider through Providers.asDaggerProvider so it fits the field type; the overload below
   * takes a dagger Provider as is.
   */
  public static GetLiveLocationShareSummaryUseCase_Factory create(
      javax.inject.Provider<Session> sessionProvider) {
    return new GetLiveLocationShareSummaryUseCase_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static GetLiveLocationShareSummaryUseCase_Factory create(
      Provider sessionProvider) {
    return new GetLiveLocationShareSummaryUseCase_Factory(sessionProvider);
  }

  public static GetLiveLocationShareSummaryUseCase newInstance(Session session) {
    return new GetLiveLocationShareSummaryUseCase(session);
  }
}
