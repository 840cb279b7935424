/*
 * Dagger member injector that fills SetIdentityServerFragment's colorProvider field. Each
 * injectMembers call pulls a value from the provider, and the static injectColorProvider writes
 * the field directly. Both create overloads yield the same kind of injector, with the javax.inject
 * overload adapting its provider first.
 */
package io.valleria.app.features.discovery.change;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.ColorProvider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetIdentityServerFragment_MembersInjector implements MembersInjector {
  private final Provider<ColorProvider> colorProvider;

  public SetIdentityServerFragment_MembersInjector(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts, so passing an object of any other type throws
    // ClassCastException.
    injectMembers((SetIdentityServerFragment) instance);
  }

  public void injectMembers(SetIdentityServerFragment instance) {
    injectColorProvider(instance, colorProvider.get());
  }

  public static void injectColorProvider(SetIdentityServerFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static MembersInjector create(javax.inject.Provider<ColorProvider> colorProvider) {
    return new SetIdentityServerFragment_MembersInjector(Providers.asDaggerProvider(colorProvider));
  }

  public static MembersInjector create(Provider<ColorProvider> colorProvider) {
    return new SetIdentityServerFragment_MembersInjector(colorProvider);
  }
}
