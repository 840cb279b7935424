package io.valleria.app.features.crypto.recover;

import di.InternalProvider;
import di.ProviderAdapter;

import javax.inject.Provider;

import resources.ColorProvider;

import inject.MembersInjector;

public final class BootstrapMigrateBackupFragment_MembersInjector implements MembersInjector<BootstrapMigrateBackupFragment> {
  private final InternalProvider<ColorProvider> colorProvider;

  public BootstrapMigrateBackupFragment_MembersInjector(
      InternalProvider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public void injectMembers(BootstrapMigrateBackupFragment instance) {
    // Asks the provider for a ColorProvider on every injectMembers call, so the value is not
    // shared between injections unless the provider shares it.
    injectColorProvider(instance, colorProvider.get());
  }

  public static MembersInjector<BootstrapMigrateBackupFragment> create(
      Provider<ColorProvider> colorProvider) {
    return new BootstrapMigrateBackupFragment_MembersInjector(ProviderAdapter.adapt(colorProvider));
  }

  public static MembersInjector<BootstrapMigrateBackupFragment> create(
      InternalProvider<ColorProvider> colorProvider) {
    return new BootstrapMigrateBackupFragment_MembersInjector(colorProvider);
  }

  public static void injectColorProvider(BootstrapMigrateBackupFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
