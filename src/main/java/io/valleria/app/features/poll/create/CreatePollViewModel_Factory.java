package io.valleria.app.features.poll.create;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * This is not a no-argument provider. The caller supplies the initial view state at creation, and
 * only the Session comes from a provider.
 */
public final class CreatePollViewModel_Factory {
  private final f_2<Session> sessionProvider;

  public CreatePollViewModel_Factory(f_2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * The Session is fetched on every call, not captured when the factory is built.
   */
  public CreatePollViewModel get(CreatePollViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static CreatePollViewModel_Factory create(Provider<Session> sessionProvider) {
    return new CreatePollViewModel_Factory(g_2.a(sessionProvider));
  }

  public static CreatePollViewModel_Factory create(f_2<Session> sessionProvider) {
    return new CreatePollViewModel_Factory(sessionProvider);
  }

  public static CreatePollViewModel newInstance(CreatePollViewState initialState, Session session) {
    return new CreatePollViewModel(initialState, session);
  }
}
