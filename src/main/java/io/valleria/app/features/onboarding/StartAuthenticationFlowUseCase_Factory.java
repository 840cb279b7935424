package io.valleria.app.features.onboarding;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import auth.AuthenticationService;

import javax.inject.Provider;

/**
 * Supplies StartAuthenticationFlowUseCase. The AuthenticationService is fetched when get runs, not
 * when the factory is built, and each get constructs a new use case.
 */
public final class StartAuthenticationFlowUseCase_Factory implements c_2<StartAuthenticationFlowUseCase> {
  private final f_2<AuthenticationService> authenticationServiceProvider;

  public StartAuthenticationFlowUseCase_Factory(
      f_2<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public StartAuthenticationFlowUseCase get() {
    return newInstance(authenticationServiceProvider.get());
  }

  /**
   * Provider arguments pass through g_2.a, while the f_2 overload below stores its argument
   * directly.
   */
  public static StartAuthenticationFlowUseCase_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new StartAuthenticationFlowUseCase_Factory(g_2.a(authenticationServiceProvider));
  }

  public static StartAuthenticationFlowUseCase_Factory create(
      f_2<AuthenticationService> authenticationServiceProvider) {
    return new StartAuthenticationFlowUseCase_Factory(authenticationServiceProvider);
  }

  public static StartAuthenticationFlowUseCase newInstance(
      AuthenticationService authenticationService) {
    return new StartAuthenticationFlowUseCase(authenticationService);
  }
}
