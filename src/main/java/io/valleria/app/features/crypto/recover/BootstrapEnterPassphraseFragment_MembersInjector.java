package io.valleria.app.features.crypto.recover;

import di.InternalProvider;
import di.ProviderAdapter;

import io.valleria.core.settings.VectorLocale;

import javax.inject.Provider;

import inject.MembersInjector;

public final class BootstrapEnterPassphraseFragment_MembersInjector implements MembersInjector<BootstrapEnterPassphraseFragment> {
  private final InternalProvider<VectorLocale> vectorLocaleProvider;

  public BootstrapEnterPassphraseFragment_MembersInjector(
      InternalProvider<VectorLocale> vectorLocaleProvider) {
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  @Override
  public void injectMembers(BootstrapEnterPassphraseFragment instance) {
    // Asks the provider for a VectorLocale on every injectMembers call, so the value is not shared
    // between injections unless the provider shares it.
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  public static MembersInjector<BootstrapEnterPassphraseFragment> create(
      Provider<VectorLocale> vectorLocaleProvider) {
    return new BootstrapEnterPassphraseFragment_MembersInjector(ProviderAdapter.adapt(vectorLocaleProvider));
  }

  public static MembersInjector<BootstrapEnterPassphraseFragment> create(
      InternalProvider<VectorLocale> vectorLocaleProvider) {
    return new BootstrapEnterPassphraseFragment_MembersInjector(vectorLocaleProvider);
  }

  public static void injectVectorLocale(BootstrapEnterPassphraseFragment instance,
      VectorLocale vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }
}
