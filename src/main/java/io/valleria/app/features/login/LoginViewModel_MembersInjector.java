/*
 * Sets LoginViewModel's apiHost field from a provider, and the static injectApiHost lets
 * LoginViewModel_Factory make the same assignment without building an injector. Each injectMembers
 * call asks the provider again, so injecting twice overwrites the field.
 */
package io.valleria.app.features.login;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import api.ApiHost;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<ApiHost> apiHostProvider;

  public LoginViewModel_MembersInjector(Provider<ApiHost> apiHostProvider) {
    this.apiHostProvider = apiHostProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<ApiHost> apiHostProvider) {
    return new LoginViewModel_MembersInjector(apiHostProvider);
  }

  /**
   * Wraps a javax.inject provider so the stored field is always a Dagger Provider.
   */
  public static MembersInjector<LoginViewModel> create(
      javax.inject.Provider<ApiHost> apiHostProvider) {
    return new LoginViewModel_MembersInjector(Providers.asDaggerProvider(apiHostProvider));
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectApiHost(instance, apiHostProvider.get());
  }

  public static void injectApiHost(LoginViewModel instance, ApiHost apiHost) {
    instance.apiHost = apiHost;
  }
}
