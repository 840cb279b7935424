/*
 * Sets SSORedirectRouterActivity's navigator field from a provider. injectMembers looks the
 * navigator up again on each call, while the static injectNavigator assigns a value the caller
 * already holds. The javax.inject create overload wraps its argument, so the stored provider is
 * always of the Dagger type.
 */
package io.valleria.app.features.login;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.navigation.Navigator;

public final class SSORedirectRouterActivity_MembersInjector implements MembersInjector<SSORedirectRouterActivity> {
  private final Provider<Navigator> navigatorProvider;

  public SSORedirectRouterActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SSORedirectRouterActivity> create(
      Provider<Navigator> navigatorProvider) {
    return new SSORedirectRouterActivity_MembersInjector(navigatorProvider);
  }

  public static MembersInjector<SSORedirectRouterActivity> create(
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new SSORedirectRouterActivity_MembersInjector(Providers.asDaggerProvider(navigatorProvider));
  }

  @Override
  public void injectMembers(SSORedirectRouterActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * No null check is made, so passing null leaves the activity's navigator null.
   */
  public static void injectNavigator(SSORedirectRouterActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
