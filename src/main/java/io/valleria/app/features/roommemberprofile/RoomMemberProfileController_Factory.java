/*
 * Dagger factory that builds a RoomMemberProfileController from a StringProvider and a Session.
 * get pulls a value from each provider on every call, so every call builds a new controller, while
 * newInstance takes the two dependencies directly. The two create overloads differ only in the
 * provider type they accept.
 */
package io.valleria.app.features.roommemberprofile;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class RoomMemberProfileController_Factory implements Factory<RoomMemberProfileController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RoomMemberProfileController_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomMemberProfileController get() {
    // Both providers are asked again on each call; whether they hand back shared instances depends
    // on how those bindings are scoped.
    return newInstance(stringProvider.get(), sessionProvider.get());
  }

  /**
   * This overload takes javax.inject providers and wraps them with Providers. The dagger Provider
   * overload below passes its arguments through unchanged.
   */
  public static RoomMemberProfileController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<Session> sessionProvider) {
    return new RoomMemberProfileController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static RoomMemberProfileController_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    // The arguments are kept as given, so the factory holds exactly the providers passed in.
    return new RoomMemberProfileController_Factory(stringProvider, sessionProvider);
  }

  public static RoomMemberProfileController newInstance(StringProvider stringProvider,
      Session session) {
    // Plain constructor call with no checks, usable outside Dagger with hand-built dependencies.
    return new RoomMemberProfileController(stringProvider, session);
  }
}
