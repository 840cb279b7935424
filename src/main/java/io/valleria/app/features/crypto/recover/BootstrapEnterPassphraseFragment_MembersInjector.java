/*
 * Assigns a VectorLocale to an existing BootstrapEnterPassphraseFragment: injectMembers fetches
 * one from the provider and hands it to the static injectVectorLocale, which writes the field. The
 * two create overloads differ only in whether the provider is javax or dagger, and the javax one
 * is adapted before it is stored.
 */
package io.valleria.app.features.crypto.recover;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorLocale;

public final class BootstrapEnterPassphraseFragment_MembersInjector implements MembersInjector<BootstrapEnterPassphraseFragment> {
  private final Provider<VectorLocale> vectorLocaleProvider;

  public BootstrapEnterPassphraseFragment_MembersInjector(
      Provider<VectorLocale> vectorLocaleProvider) {
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  @Override
  public void injectMembers(BootstrapEnterPassphraseFragment instance) {
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  public static MembersInjector<BootstrapEnterPassphraseFragment> create(
      javax.inject.Provider<VectorLocale> vectorLocaleProvider) {
    return new BootstrapEnterPassphraseFragment_MembersInjector(Providers.asDaggerProvider(vectorLocaleProvider));
  }

  public static MembersInjector<BootstrapEnterPassphraseFragment> create(
      Provider<VectorLocale> vectorLocaleProvider) {
    return new BootstrapEnterPassphraseFragment_MembersInjector(vectorLocaleProvider);
  }

  public static void injectVectorLocale(BootstrapEnterPassphraseFragment instance,
      VectorLocale vectorLocale) {
    // Because this is a direct assignment, vectorLocale must be non-private and reachable from
    // this package.
    instance.vectorLocale = vectorLocale;
  }
}
