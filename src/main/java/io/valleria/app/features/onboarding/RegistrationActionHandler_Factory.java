/*
 * Produces RegistrationActionHandler instances from six providers, with no value supplied by the
 * caller. A create overload builds the factory, the constructor stores the providers, and each get
 * resolves all six and passes them to newInstance, which calls the RegistrationActionHandler
 * constructor. The handler depends on a RegistrationWizardActionDelegate, which
 * RegistrationWizardActionDelegate_Factory in this package can supply, and
 * OnboardingViewModel_Factory takes a provider of the handler this class builds.
 */
package io.valleria.app.features.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import api.ApiHost;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

import io.valleria.app.features.VectorFeatures;

import io.valleria.app.features.VectorOverrides;

import io.valleria.core.resources.StringProvider;

/**
 * Implementing Factory lets an instance stand wherever a dagger Provider of
 * RegistrationActionHandler is expected, such as the registrationActionHandlerProvider argument of
 * OnboardingViewModel_Factory.
 */
public final class RegistrationActionHandler_Factory implements Factory<RegistrationActionHandler> {
  private final Provider<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<VectorOverrides> vectorOverridesProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<ApiHost> apiHostProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs; a null
   * provider only fails at that point.
   */
  public RegistrationActionHandler_Factory(
      Provider<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<ApiHost> apiHostProvider,
      Provider<StringProvider> stringProvider) {
    this.registrationWizardActionDelegateProvider = registrationWizardActionDelegateProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.vectorOverridesProvider = vectorOverridesProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.apiHostProvider = apiHostProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RegistrationActionHandler get() {
    // Providers are queried left to right, the delegate first and stringProvider last; an
    // exception from one skips the rest and no handler is built. Every call queries them again, so
    // repeated handlers share a dependency only if its provider returns the same object.
    return newInstance(registrationWizardActionDelegateProvider.get(), authenticationServiceProvider.get(), vectorOverridesProvider.get(), vectorFeaturesProvider.get(), apiHostProvider.get(), stringProvider.get());
  }

  /**
   * Takes javax.inject.Provider arguments and runs each through Providers.asDaggerProvider. The dagger Provider overload below
   * stores its arguments unchanged, and both keep the constructor parameter order.
   */
  public static RegistrationActionHandler_Factory create(
      javax.inject.Provider<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider,
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider,
      javax.inject.Provider<VectorOverrides> vectorOverridesProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider, javax.inject.Provider<ApiHost> apiHostProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new RegistrationActionHandler_Factory(Providers.asDaggerProvider(registrationWizardActionDelegateProvider), Providers.asDaggerProvider(authenticationServiceProvider), Providers.asDaggerProvider(vectorOverridesProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(apiHostProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static RegistrationActionHandler_Factory create(
      Provider<RegistrationWizardActionDelegate> registrationWizardActionDelegateProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<ApiHost> apiHostProvider,
      Provider<StringProvider> stringProvider) {
    // The given dagger providers are kept as the fields, without wrapping.
    return new RegistrationActionHandler_Factory(registrationWizardActionDelegateProvider, authenticationServiceProvider, vectorOverridesProvider, vectorFeaturesProvider, apiHostProvider, stringProvider);
  }

  /**
   * Builds the handler from resolved values directly, bypassing the providers, in the same order
   * as the constructor.
   */
  public static RegistrationActionHandler newInstance(
      RegistrationWizardActionDelegate registrationWizardActionDelegate,
      AuthenticationService authenticationService, VectorOverrides vectorOverrides,
      VectorFeatures vectorFeatures, ApiHost apiHost, StringProvider stringProvider) {
    return new RegistrationActionHandler(registrationWizardActionDelegate, authenticationService, vectorOverrides, vectorFeatures, apiHost, stringProvider);
  }
}
