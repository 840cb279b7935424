package io.valleria.app.features.location.live;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/** A factory implementation for {@link GetLiveLocationShareSummaryUseCase}. */
public final class GetLiveLocationShareSummaryUseCase_Factory
    implements c_2 {
  private final f_2 sessionProvider;

  public GetLiveLocationShareSummaryUseCase_Factory(f_2 sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetLiveLocationShareSummaryUseCase get() {
    // The provider is read on every call, and a new use case is built each time; nothing is cached
    // in this factory.
    return newInstance((Session) sessionProvider.get());
  }

  /**
   * Passes the javax.inject Provider through g_2.a so it fits the field type; the overload below
   * takes an f_2 as is.
   */
  public static GetLiveLocationShareSummaryUseCase_Factory create(
      Provider<Session> sessionProvider) {
    return new GetLiveLocationShareSummaryUseCase_Factory(g_2.a(sessionProvider));
  }

  public static GetLiveLocationShareSummaryUseCase_Factory create(
      f_2 sessionProvider) {
    return new GetLiveLocationShareSummaryUseCase_Factory(sessionProvider);
  }

  public static GetLiveLocationShareSummaryUseCase newInstance(Session session) {
    return new GetLiveLocationShareSummaryUseCase(session);
  }
}
