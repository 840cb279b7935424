package io.valleria.app.features.onboarding;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import auth.AuthenticationService;

import javax.inject.Provider;

/**
 * Supplies RegistrationWizardActionDelegate from a single AuthenticationService provider, looked
 * up afresh on every get, so each call returns a new delegate.
 */
public final class RegistrationWizardActionDelegate_Factory implements c_2<RegistrationWizardActionDelegate> {
  private final f_2<AuthenticationService> authenticationServiceProvider;

  public RegistrationWizardActionDelegate_Factory(
      f_2<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public RegistrationWizardActionDelegate get() {
    return newInstance(authenticationServiceProvider.get());
  }

  /**
   * Provider arguments go through g_2.a, while the f_2 overload keeps its argument as is.
   */
  public static RegistrationWizardActionDelegate_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new RegistrationWizardActionDelegate_Factory(g_2.a(authenticationServiceProvider));
  }

  public static RegistrationWizardActionDelegate_Factory create(
      f_2<AuthenticationService> authenticationServiceProvider) {
    return new RegistrationWizardActionDelegate_Factory(authenticationServiceProvider);
  }

  public static RegistrationWizardActionDelegate newInstance(
      AuthenticationService authenticationService) {
    return new RegistrationWizardActionDelegate(authenticationService);
  }
}
