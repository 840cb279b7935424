/*
 * Builds PushGatewaysViewModel from a caller-supplied initial state and a Session taken from a
 * provider. Only the Session comes from the provider; the state is passed in on each call.
 */
package io.valleria.app.features.settings.push;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushGatewaysViewModel_Factory {
  private final Provider sessionProvider;

  public PushGatewaysViewModel_Factory(Provider sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static PushGatewaysViewModel_Factory create(Provider sessionProvider) {
    return new PushGatewaysViewModel_Factory(sessionProvider);
  }

  public static PushGatewaysViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider) {
    return new PushGatewaysViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  // Static path that needs both arguments and uses no provider.
  public static PushGatewaysViewModel newInstance(PushGatewayViewState initialState,
      Session session) {
    return new PushGatewaysViewModel(initialState, session);
  }

  public PushGatewaysViewModel get(PushGatewayViewState initialState) {
    // The Session is fetched fresh from the provider for each view model built.
    return newInstance(initialState, (Session) sessionProvider.get());
  }
}
