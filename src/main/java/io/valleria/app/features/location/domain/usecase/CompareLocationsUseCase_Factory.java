/*
 * Builds CompareLocationsUseCase objects for Dagger: get() pulls a Session from the held provider
 * and passes it to newInstance, which calls the constructor, so each get() yields a new use case.
 * The two create overloads differ only in provider type; the javax one is wrapped by
 * Providers.asDaggerProvider first.
 */
package io.valleria.app.features.location.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

/** A factory implementation for {@link CompareLocationsUseCase}. */
public final class CompareLocationsUseCase_Factory implements Factory {
  private final Provider sessionProvider;

  public CompareLocationsUseCase_Factory(Provider sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CompareLocationsUseCase get() {
    return newInstance((Session) sessionProvider.get());
  }

  public static CompareLocationsUseCase_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new CompareLocationsUseCase_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static CompareLocationsUseCase_Factory create(Provider sessionProvider) {
    return new CompareLocationsUseCase_Factory(sessionProvider);
  }

  public static CompareLocationsUseCase newInstance(Session session) {
    return new CompareLocationsUseCase(session);
  }
}
