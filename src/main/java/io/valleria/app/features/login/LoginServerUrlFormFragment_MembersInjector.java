/*
 * Gives a LoginServerUrlFormFragment its BuildMeta. Either create overload builds the injector;
 * the javax.inject one first wraps its provider as a Dagger provider. injectMembers then takes a
 * value from the provider and passes it to the static injectBuildMeta, which other injection code
 * can also call with a value it already holds.
 */
package io.valleria.app.features.login;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.BuildMeta;

/**
 * Sets buildMeta on LoginServerUrlFormFragment each time injectMembers runs. Building this
 * injector never calls the supplier.
 */
public final class LoginServerUrlFormFragment_MembersInjector implements MembersInjector<LoginServerUrlFormFragment> {
  private final Provider<BuildMeta> buildMetaProvider;

  public LoginServerUrlFormFragment_MembersInjector(Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<LoginServerUrlFormFragment> create(
      Provider<BuildMeta> buildMetaProvider) {
    return new LoginServerUrlFormFragment_MembersInjector(buildMetaProvider);
  }

  public static MembersInjector<LoginServerUrlFormFragment> create(
      javax.inject.Provider<BuildMeta> buildMetaProvider) {
    return new LoginServerUrlFormFragment_MembersInjector(Providers.asDaggerProvider(buildMetaProvider));
  }

  @Override
  public void injectMembers(LoginServerUrlFormFragment instance) {
    // The provider is asked anew on each call; whether that yields a shared instance depends on
    // how the provider is scoped.
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  public static void injectBuildMeta(LoginServerUrlFormFragment instance, BuildMeta buildMeta) {
    // A direct field write, possible because a Kotlin lateinit property exposes its backing field.
    instance.buildMeta = buildMeta;
  }
}
