/*
 * Injects a ColorProvider into an existing BootstrapMigrateBackupFragment. injectMembers reads the
 * provider and passes the value to injectColorProvider, which stores it in the fragment's field.
 * Callers may supply a javax or a dagger provider to create.
 */
package io.valleria.app.features.crypto.recover;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.ColorProvider;

public final class BootstrapMigrateBackupFragment_MembersInjector implements MembersInjector<BootstrapMigrateBackupFragment> {
  private final Provider<ColorProvider> colorProvider;

  public BootstrapMigrateBackupFragment_MembersInjector(
      Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public void injectMembers(BootstrapMigrateBackupFragment instance) {
    // The provider is read on every call, so injecting the same fragment twice may store a
    // different instance.
    injectColorProvider(instance, colorProvider.get());
  }

  public static MembersInjector<BootstrapMigrateBackupFragment> create(
      javax.inject.Provider<ColorProvider> colorProvider) {
    return new BootstrapMigrateBackupFragment_MembersInjector(Providers.asDaggerProvider(colorProvider));
  }

  public static MembersInjector<BootstrapMigrateBackupFragment> create(
      Provider<ColorProvider> colorProvider) {
    return new BootstrapMigrateBackupFragment_MembersInjector(colorProvider);
  }

  public static void injectColorProvider(BootstrapMigrateBackupFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
