/*
 * Produces StartAuthenticationFlowUseCase instances from one AuthenticationService provider. A
 * create overload builds the factory, and each get resolves the service and hands it to
 * newInstance, which calls the use case's constructor.
 */
package io.valleria.app.features.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

public final class StartAuthenticationFlowUseCase_Factory implements Factory<StartAuthenticationFlowUseCase> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public StartAuthenticationFlowUseCase_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public StartAuthenticationFlowUseCase get() {
    // Resolves the service per call instead of caching it, so repeated use cases share an
    // AuthenticationService only if the provider returns the same one each time.
    return newInstance(authenticationServiceProvider.get());
  }

  /**
   * Provider arguments pass through Providers.asDaggerProvider, while the dagger Provider overload below stores its argument
   * directly.
   */
  public static StartAuthenticationFlowUseCase_Factory create(
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider) {
    return new StartAuthenticationFlowUseCase_Factory(Providers.asDaggerProvider(authenticationServiceProvider));
  }

  public static StartAuthenticationFlowUseCase_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new StartAuthenticationFlowUseCase_Factory(authenticationServiceProvider);
  }

  public static StartAuthenticationFlowUseCase newInstance(
      AuthenticationService authenticationService) {
    // Builds the use case from a service the caller already holds, without any provider.
    return new StartAuthenticationFlowUseCase(authenticationService);
  }
}
