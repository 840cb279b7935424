package io.valleria.app.features.settings.push;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushGatewaysViewModel_Factory {
  private final f_2 sessionProvider;

  public PushGatewaysViewModel_Factory(f_2 sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static PushGatewaysViewModel_Factory create(f_2 sessionProvider) {
    return new PushGatewaysViewModel_Factory(sessionProvider);
  }

  public static PushGatewaysViewModel_Factory create(
      Provider<Session> sessionProvider) {
    return new PushGatewaysViewModel_Factory(g_2.a(sessionProvider));
  }

  public static PushGatewaysViewModel newInstance(PushGatewayViewState initialState,
      Session session) {
    return new PushGatewaysViewModel(initialState, session);
  }

  public PushGatewaysViewModel get(PushGatewayViewState initialState) {
    // Takes a Session from the provider on every call.
    return newInstance(initialState, (Session) sessionProvider.get());
  }
}
