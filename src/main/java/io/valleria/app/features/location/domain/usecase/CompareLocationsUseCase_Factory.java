package io.valleria.app.features.location.domain.usecase;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/** A factory implementation for {@link CompareLocationsUseCase}. */
public final class CompareLocationsUseCase_Factory implements c_2 {
  /**
   * Holds the provider itself rather than a Session, so the session is fetched later, on each
   * get().
   */
  private final f_2 sessionProvider;

  public CompareLocationsUseCase_Factory(f_2 sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CompareLocationsUseCase get() {
    // The provider is read again on every call, so each get() builds a new use case.
    return newInstance((Session) sessionProvider.get());
  }

  public static CompareLocationsUseCase_Factory create(Provider<Session> sessionProvider) {
    return new CompareLocationsUseCase_Factory(g_2.a(sessionProvider));
  }

  public static CompareLocationsUseCase_Factory create(f_2 sessionProvider) {
    return new CompareLocationsUseCase_Factory(sessionProvider);
  }

  /**
   * Builds the use case directly from a given session, with no provider.
   */
  public static CompareLocationsUseCase newInstance(Session session) {
    return new CompareLocationsUseCase(session);
  }
}
