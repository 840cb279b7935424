package io.valleria.app.features.onboarding;

import auth.AuthenticationService;

import javax.inject.Provider;

import providers.Factory;
import providers.Provider2;
import providers.ProviderAdapter;

import resources.StringProvider;

/**
 * Builds a DirectLoginUseCase from an authentication service, a string provider and a URI factory.
 * Each get() constructs a fresh use case.
 */
public final class DirectLoginUseCase_Factory implements Factory<DirectLoginUseCase> {
  private final Provider2<AuthenticationService> authenticationServiceProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<UriFactory> uriFactoryProvider;

  public DirectLoginUseCase_Factory(Provider2<AuthenticationService> authenticationServiceProvider,
      Provider2<StringProvider> stringProvider, Provider2<UriFactory> uriFactoryProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.stringProvider = stringProvider;
    this.uriFactoryProvider = uriFactoryProvider;
  }

  @Override
  public DirectLoginUseCase get() {
    // Arguments follow the constructor order of DirectLoginUseCase. Changing that constructor
    // means changing this call, newInstance and both create overloads.
    return newInstance(authenticationServiceProvider.get(), stringProvider.get(), uriFactoryProvider.get());
  }

  /**
   * Plain javax.inject providers are wrapped into Provider2 before they reach the constructor.
   */
  public static DirectLoginUseCase_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<StringProvider> stringProvider, Provider<UriFactory> uriFactoryProvider) {
    return new DirectLoginUseCase_Factory(ProviderAdapter.wrap(authenticationServiceProvider), ProviderAdapter.wrap(stringProvider), ProviderAdapter.wrap(uriFactoryProvider));
  }

  public static DirectLoginUseCase_Factory create(
      Provider2<AuthenticationService> authenticationServiceProvider,
      Provider2<StringProvider> stringProvider, Provider2<UriFactory> uriFactoryProvider) {
    return new DirectLoginUseCase_Factory(authenticationServiceProvider, stringProvider, uriFactoryProvider);
  }

  public static DirectLoginUseCase newInstance(AuthenticationService authenticationService,
      StringProvider stringProvider, UriFactory uriFactory) {
    return new DirectLoginUseCase(authenticationService, stringProvider, uriFactory);
  }
}
