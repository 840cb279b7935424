package io.valleria.app.features.location.live.map;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/** A factory implementation for {@link GetListOfUserLiveLocationUseCase}. */
public final class GetListOfUserLiveLocationUseCase_Factory
    implements c_2 {
  private final f_2 sessionProvider;

  /**
   * Both fields are f_2, so the compiler cannot catch these two being swapped.
   */
  private final f_2 userLiveLocationViewStateMapperProvider;

  public GetListOfUserLiveLocationUseCase_Factory(f_2 sessionProvider,
      f_2 userLiveLocationViewStateMapperProvider) {
    this.sessionProvider = sessionProvider;
    this.userLiveLocationViewStateMapperProvider = userLiveLocationViewStateMapperProvider;
  }

  @Override
  public GetListOfUserLiveLocationUseCase get() {
    // Both providers are read on every call, so every use case built here gets whatever session
    // and mapper the providers return at that moment.
    return newInstance((Session) sessionProvider.get(), (UserLiveLocationViewStateMapper) userLiveLocationViewStateMapperProvider.get());
  }

  public static GetListOfUserLiveLocationUseCase_Factory create(
      Provider<Session> sessionProvider,
      Provider<UserLiveLocationViewStateMapper> userLiveLocationViewStateMapperProvider) {
    return new GetListOfUserLiveLocationUseCase_Factory(
        g_2.a(sessionProvider),
        g_2.a(userLiveLocationViewStateMapperProvider));
  }

  /**
   * The order must be session first, then mapper, matching the constructor; both arguments have
   * the same type.
   */
  public static GetListOfUserLiveLocationUseCase_Factory create(
      f_2 sessionProvider,
      f_2 userLiveLocationViewStateMapperProvider) {
    return new GetListOfUserLiveLocationUseCase_Factory(
        sessionProvider, userLiveLocationViewStateMapperProvider);
  }

  public static GetListOfUserLiveLocationUseCase newInstance(
      Session session, UserLiveLocationViewStateMapper userLiveLocationViewStateMapper) {
    return new GetListOfUserLiveLocationUseCase(session, userLiveLocationViewStateMapper);
  }
}
