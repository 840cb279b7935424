/*
 * Creates DirectLoginUseCase objects for Dagger from three providers: an authentication service, a
 * StringProvider and a UriFactory. Each get() reads all three and builds a new use case through
 * newInstance, which can also be called on its own when the values are already at hand. Both
 * create overloads end in the same constructor and differ only in the provider type they accept.
 */
package io.valleria.app.features.onboarding;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class DirectLoginUseCase_Factory implements Factory<DirectLoginUseCase> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  /**
   * This field holds a Provider<StringProvider>, and get() reads a StringProvider from it for the
   * use case.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<UriFactory> uriFactoryProvider;

  public DirectLoginUseCase_Factory(Provider<AuthenticationService> authenticationServiceProvider,
      Provider<StringProvider> stringProvider, Provider<UriFactory> uriFactoryProvider) {
    // The constructor only stores the providers; nothing is read or built until get().
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.stringProvider = stringProvider;
    this.uriFactoryProvider = uriFactoryProvider;
  }

  @Override
  public DirectLoginUseCase get() {
    // The arguments are evaluated left to right, so if the authentication service provider throws,
    // the other two providers are not read.
    return newInstance(authenticationServiceProvider.get(), stringProvider.get(), uriFactoryProvider.get());
  }

  /**
   * Plain javax.inject providers are wrapped into dagger Provider before they reach the constructor.
   */
  public static DirectLoginUseCase_Factory create(
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider,
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<UriFactory> uriFactoryProvider) {
    return new DirectLoginUseCase_Factory(Providers.asDaggerProvider(authenticationServiceProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(uriFactoryProvider));
  }

  /**
   * Dagger providers are kept without wrapping.
   */
  public static DirectLoginUseCase_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<StringProvider> stringProvider, Provider<UriFactory> uriFactoryProvider) {
    return new DirectLoginUseCase_Factory(authenticationServiceProvider, stringProvider, uriFactoryProvider);
  }

  /**
   * Builds the use case straight from three values, in the same order the constructor declares
   * them.
   */
  public static DirectLoginUseCase newInstance(AuthenticationService authenticationService,
      StringProvider stringProvider, UriFactory uriFactory) {
    return new DirectLoginUseCase(authenticationService, stringProvider, uriFactory);
  }
}
