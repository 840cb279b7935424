/*
 * Produces RegistrationWizardActionDelegate instances from a single AuthenticationService
 * provider. A create overload builds the factory, and get resolves the provider on each call and
 * passes the service to newInstance, which calls the delegate's constructor.
 */
package io.valleria.app.features.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

public final class RegistrationWizardActionDelegate_Factory implements Factory<RegistrationWizardActionDelegate> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public RegistrationWizardActionDelegate_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public RegistrationWizardActionDelegate get() {
    // The provider is asked on every call rather than once at construction, so each delegate gets
    // whatever AuthenticationService the provider returns at that moment.
    return newInstance(authenticationServiceProvider.get());
  }

  /**
   * Provider arguments go through Providers.asDaggerProvider, while the dagger Provider overload keeps its argument as is.
   */
  public static RegistrationWizardActionDelegate_Factory create(
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider) {
    return new RegistrationWizardActionDelegate_Factory(Providers.asDaggerProvider(authenticationServiceProvider));
  }

  public static RegistrationWizardActionDelegate_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new RegistrationWizardActionDelegate_Factory(authenticationServiceProvider);
  }

  public static RegistrationWizardActionDelegate newInstance(
      AuthenticationService authenticationService) {
    // Direct construction path for callers that already hold the service, with no provider lookup.
    return new RegistrationWizardActionDelegate(authenticationService);
  }
}
