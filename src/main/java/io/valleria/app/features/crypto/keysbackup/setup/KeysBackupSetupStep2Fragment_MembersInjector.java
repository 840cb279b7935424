/*
 * Sets the vectorLocale field of a KeysBackupSetupStep2Fragment from a Dagger provider. Both
 * create overloads build the injector, and the javax.inject one first adapts its provider. On each
 * call, injectMembers takes a value from the provider and passes it to the static
 * injectVectorLocale, which can also be called directly to set the field.
 */
package io.valleria.app.features.crypto.keysbackup.setup;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorLocale;

public final class KeysBackupSetupStep2Fragment_MembersInjector implements MembersInjector<KeysBackupSetupStep2Fragment> {
  private final Provider<VectorLocale> vectorLocaleProvider;

  public KeysBackupSetupStep2Fragment_MembersInjector(Provider<VectorLocale> vectorLocaleProvider) {
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public static MembersInjector<KeysBackupSetupStep2Fragment> create(
      Provider<VectorLocale> vectorLocaleProvider) {
    return new KeysBackupSetupStep2Fragment_MembersInjector(vectorLocaleProvider);
  }

  public static MembersInjector<KeysBackupSetupStep2Fragment> create(
      javax.inject.Provider<VectorLocale> vectorLocaleProvider) {
    return new KeysBackupSetupStep2Fragment_MembersInjector(Providers.asDaggerProvider(vectorLocaleProvider));
  }

  @Override
  public void injectMembers(KeysBackupSetupStep2Fragment instance) {
    // The provider is asked on every injection, so whether fragments share one VectorLocale
    // depends on how that binding is scoped.
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  public static void injectVectorLocale(KeysBackupSetupStep2Fragment instance,
      VectorLocale vectorLocale) {
    // A plain field write, so the field must be visible from this package.
    instance.vectorLocale = vectorLocale;
  }
}
