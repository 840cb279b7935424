/*
 * Builds CreatePollViewModel instances whose initial CreatePollViewState comes from the caller at
 * creation time, while the Session comes from the stored provider. It does not implement
 * CreatePollViewModel.Factory itself; CreatePollViewModel_Factory_Impl wraps it to expose that
 * interface.
 */
package io.valleria.app.features.poll.create;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class CreatePollViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public CreatePollViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call reads the session provider again, so every new view model gets whatever Session the
   * provider returns at that moment.
   */
  public CreatePollViewModel get(CreatePollViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static CreatePollViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new CreatePollViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static CreatePollViewModel_Factory create(Provider<Session> sessionProvider) {
    return new CreatePollViewModel_Factory(sessionProvider);
  }

  public static CreatePollViewModel newInstance(CreatePollViewState initialState, Session session) {
    return new CreatePollViewModel(initialState, session);
  }
}
