package io.valleria.app.features.redaction;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Creates a new use case on each get(), reading the session provider every time. A changed session
 * is therefore seen by later instances only.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckIfEventIsRedactedUseCase_Factory implements Factory<CheckIfEventIsRedactedUseCase> {
  private final Provider2<Session> sessionProvider;

  public CheckIfEventIsRedactedUseCase_Factory(Provider2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CheckIfEventIsRedactedUseCase get() {
    return newInstance(sessionProvider.get());
  }

  // Overload for javax providers; they are adapted to Provider2 before being stored.
  public static CheckIfEventIsRedactedUseCase_Factory create(Provider<Session> sessionProvider) {
    return new CheckIfEventIsRedactedUseCase_Factory(ProviderAdapter.adapt(sessionProvider));
  }

  public static CheckIfEventIsRedactedUseCase_Factory create(
      Provider2<Session> sessionProvider) {
    return new CheckIfEventIsRedactedUseCase_Factory(sessionProvider);
  }

  public static CheckIfEventIsRedactedUseCase newInstance(Session session) {
    return new CheckIfEventIsRedactedUseCase(session);
  }
}
