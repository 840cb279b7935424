/*
 * Supplies CheckIfEventIsRedactedUseCase objects, building a new one on each get() from the
 * Session that the stored provider currently returns.
 */
package io.valleria.app.features.redaction;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckIfEventIsRedactedUseCase_Factory implements Factory<CheckIfEventIsRedactedUseCase> {
  private final Provider<Session> sessionProvider;

  public CheckIfEventIsRedactedUseCase_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CheckIfEventIsRedactedUseCase get() {
    // The Session is fetched on every call rather than once in the constructor, so each use case
    // gets whatever the provider returns at that moment.
    return newInstance(sessionProvider.get());
  }

  // Overload for javax providers; they are adapted to dagger Provider before being stored.
  public static CheckIfEventIsRedactedUseCase_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new CheckIfEventIsRedactedUseCase_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static CheckIfEventIsRedactedUseCase_Factory create(
      Provider<Session> sessionProvider) {
    return new CheckIfEventIsRedactedUseCase_Factory(sessionProvider);
  }

  // Lets callers that already hold a Session build the use case without going through a provider.
  public static CheckIfEventIsRedactedUseCase newInstance(Session session) {
    return new CheckIfEventIsRedactedUseCase(session);
  }
}
