/*
 * Creates AutocompleteMemberPresenter objects from injected dependencies and a room id given by
 * the caller. The Context, Session and controller come from the stored providers, while roomId is
 * passed to get. That is why this class does not implement Factory and is reached through
 * AutocompleteMemberPresenter_Factory_Impl. Each get call builds a new presenter and reads every
 * provider afresh.
 */
package io.valleria.app.features.autocomplete.member;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.auth.api.session.Session;

public final class AutocompleteMemberPresenter_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AutocompleteMemberController> controllerProvider;

  public AutocompleteMemberPresenter_Factory(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<AutocompleteMemberController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.controllerProvider = controllerProvider;
  }

  public static AutocompleteMemberPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AutocompleteMemberController> controllerProvider) {
    return new AutocompleteMemberPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(controllerProvider));
  }

  public static AutocompleteMemberPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<AutocompleteMemberController> controllerProvider) {
    return new AutocompleteMemberPresenter_Factory(contextProvider, sessionProvider, controllerProvider);
  }

  /**
   * Arguments follow the presenter constructor's order of context, roomId, session, controller,
   * with the caller's roomId second even though it is not injected.
   */
  public static AutocompleteMemberPresenter newInstance(Context context, String roomId,
      Session session, AutocompleteMemberController controller) {
    return new AutocompleteMemberPresenter(context, roomId, session, controller);
  }

  /**
   * For example, get("room1") returns a presenter holding "room1", together with whatever the
   * three providers return at that moment.
   */
  public AutocompleteMemberPresenter get(String roomId) {
    return newInstance(contextProvider.get(), roomId, sessionProvider.get(), controllerProvider.get());
  }
}
