/*
 * Builds GetListOfUserLiveLocationUseCase objects for Dagger from two providers, a Session and a
 * UserLiveLocationViewStateMapper. get() fetches one value from each, casts them, and passes them
 * to newInstance, which calls the constructor, so each get() yields a new use case. The
 * javax.inject create overload wraps both providers with Providers.asDaggerProvider; the other
 * passes them through.
 */
package io.valleria.app.features.location.live.map;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

/** A factory implementation for {@link GetListOfUserLiveLocationUseCase}. */
public final class GetListOfUserLiveLocationUseCase_Factory
    implements Factory {
  private final Provider sessionProvider;

  /**
   * Both fields are dagger Provider, so the compiler cannot catch these two being swapped.
   */
  private final Provider userLiveLocationViewStateMapperProvider;

  public GetListOfUserLiveLocationUseCase_Factory(Provider sessionProvider,
      Provider userLiveLocationViewStateMapperProvider) {
    this.sessionProvider = sessionProvider;
    this.userLiveLocationViewStateMapperProvider = userLiveLocationViewStateMapperProvider;
  }

  @Override
  public GetListOfUserLiveLocationUseCase get() {
    // The session provider is read before the mapper provider; a provider holding the wrong type
    // fails at its cast with ClassCastException.
    return newInstance((Session) sessionProvider.get(), (UserLiveLocationViewStateMapper) userLiveLocationViewStateMapperProvider.get());
  }

  public static GetListOfUserLiveLocationUseCase_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<UserLiveLocationViewStateMapper> userLiveLocationViewStateMapperProvider) {
    // Argument order must match the constructor, session first, since both are raw Provider after
    // wrapping.
    return new GetListOfUserLiveLocationUseCase_Factory(
        Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(userLiveLocationViewStateMapperProvider));
  }

  public static GetListOfUserLiveLocationUseCase_Factory create(
      Provider sessionProvider,
      Provider userLiveLocationViewStateMapperProvider) {
    return new GetListOfUserLiveLocationUseCase_Factory(
        sessionProvider, userLiveLocationViewStateMapperProvider);
  }

  public static GetListOfUserLiveLocationUseCase newInstance(
      Session session, UserLiveLocationViewStateMapper userLiveLocationViewStateMapper) {
    return new GetListOfUserLiveLocationUseCase(session, userLiveLocationViewStateMapper);
  }
}
