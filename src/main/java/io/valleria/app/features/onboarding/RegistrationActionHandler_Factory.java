package io.valleria.app.features.onboarding;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import api.ApiHost;

import auth.AuthenticationService;

import app.ids.VectorFeatures;

import io.valleria.app.features.VectorOverrides;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Supplies RegistrationActionHandler with six dependencies, all looked up from providers at the
 * moment get runs rather than when this factory is built.
 */
public final class RegistrationActionHandler_Factory implements c_2<RegistrationActionHandler> {
  private final f_2<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider;

  private final f_2<AuthenticationService> authenticationServiceProvider;

  private final f_2<VectorOverrides> vectorOverridesProvider;

  private final f_2<VectorFeatures> vectorFeaturesProvider;

  private final f_2<ApiHost> apiHostProvider;

  private final f_2<StringProvider> stringProvider;

  public RegistrationActionHandler_Factory(
      f_2<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider,
      f_2<AuthenticationService> authenticationServiceProvider,
      f_2<VectorOverrides> vectorOverridesProvider,
      f_2<VectorFeatures> vectorFeaturesProvider, f_2<ApiHost> apiHostProvider,
      f_2<StringProvider> stringProvider) {
    this.registrationWizardActionDelegateProvider = registrationWizardActionDelegateProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.vectorOverridesProvider = vectorOverridesProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.apiHostProvider = apiHostProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Each call resolves all six providers again, left to right, and builds a new
   * RegistrationActionHandler. Nothing is cached, so whether one handler is shared depends on how
   * this factory is wired.
   */
  @Override
  public RegistrationActionHandler get() {
    return newInstance(registrationWizardActionDelegateProvider.get(), authenticationServiceProvider.get(), vectorOverridesProvider.get(), vectorFeaturesProvider.get(), apiHostProvider.get(), stringProvider.get());
  }

  /**
   * Takes javax.inject.Provider arguments and runs each through g_2.a. The f_2 overload below
   * stores its arguments unchanged, and both keep the constructor parameter order.
   */
  public static RegistrationActionHandler_Factory create(
      Provider<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<ApiHost> apiHostProvider,
      Provider<StringProvider> stringProvider) {
    return new RegistrationActionHandler_Factory(g_2.a(registrationWizardActionDelegateProvider), g_2.a(authenticationServiceProvider), g_2.a(vectorOverridesProvider), g_2.a(vectorFeaturesProvider), g_2.a(apiHostProvider), g_2.a(stringProvider));
  }

  public static RegistrationActionHandler_Factory create(
      f_2<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider,
      f_2<AuthenticationService> authenticationServiceProvider,
      f_2<VectorOverrides> vectorOverridesProvider,
      f_2<VectorFeatures> vectorFeaturesProvider, f_2<ApiHost> apiHostProvider,
      f_2<StringProvider> stringProvider) {
    return new RegistrationActionHandler_Factory(registrationWizardActionDelegateProvider, authenticationServiceProvider, vectorOverridesProvider, vectorFeaturesProvider, apiHostProvider, stringProvider);
  }

  /**
   * Builds the handler directly. The argument order must match the RegistrationActionHandler
   * constructor, which takes the delegate first and the string provider last.
   */
  public static RegistrationActionHandler newInstance(
      RegistrationWizardActionDelegate registrationWizardActionDelegate,
      AuthenticationService authenticationService, VectorOverrides vectorOverrides,
      VectorFeatures vectorFeatures, ApiHost apiHost, StringProvider stringProvider) {
    return new RegistrationActionHandler(registrationWizardActionDelegate, authenticationService, vectorOverrides, vectorFeatures, apiHost, stringProvider);
  }
}
