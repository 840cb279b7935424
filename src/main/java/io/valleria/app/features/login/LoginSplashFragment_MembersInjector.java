/*
 * Gives a LoginSplashFragment its BuildMeta. Either create overload builds the injector; the
 * javax.inject one first wraps its provider as a Dagger provider. injectMembers takes a value from
 * the provider on every call and hands it to the static injectBuildMeta, which writes the
 * fragment's field directly.
 */
package io.valleria.app.features.login;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.BuildMeta;

/**
 * Sets buildMeta on LoginSplashFragment each time injectMembers runs. Building this
 * injector never calls the supplier.
 */
public final class LoginSplashFragment_MembersInjector implements MembersInjector<LoginSplashFragment> {
  private final Provider<BuildMeta> buildMetaProvider;

  public LoginSplashFragment_MembersInjector(Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<LoginSplashFragment> create(
      Provider<BuildMeta> buildMetaProvider) {
    return new LoginSplashFragment_MembersInjector(buildMetaProvider);
  }

  public static MembersInjector<LoginSplashFragment> create(
      javax.inject.Provider<BuildMeta> buildMetaProvider) {
    return new LoginSplashFragment_MembersInjector(Providers.asDaggerProvider(buildMetaProvider));
  }

  @Override
  public void injectMembers(LoginSplashFragment instance) {
    // The provider is asked anew each time; whether that gives a shared instance depends on how it
    // is scoped.
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  public static void injectBuildMeta(LoginSplashFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
