/*
 * Fills the fields of a KeysBackupSettingsFragment after it is constructed. injectMembers takes a
 * KeysBackupSettingsRecyclerViewController from its provider and hands it to the static helper,
 * which writes the fragment's field directly. The two create overloads produce the same injector;
 * one adapts a javax Provider first.
 */
package io.valleria.app.features.crypto.keysbackup.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class KeysBackupSettingsFragment_MembersInjector implements MembersInjector<KeysBackupSettingsFragment> {
  private final Provider<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider;

  public KeysBackupSettingsFragment_MembersInjector(
      Provider<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider) {
    this.keysBackupSettingsRecyclerViewControllerProvider = keysBackupSettingsRecyclerViewControllerProvider;
  }

  public static MembersInjector<KeysBackupSettingsFragment> create(
      Provider<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider) {
    return new KeysBackupSettingsFragment_MembersInjector(keysBackupSettingsRecyclerViewControllerProvider);
  }

  public static MembersInjector<KeysBackupSettingsFragment> create(
      javax.inject.Provider<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider) {
    return new KeysBackupSettingsFragment_MembersInjector(
        Providers.asDaggerProvider(keysBackupSettingsRecyclerViewControllerProvider));
  }

  @Override
  public void injectMembers(KeysBackupSettingsFragment instance) {
    // The provider is queried on every injection, and nothing is cached in this injector.
    injectKeysBackupSettingsRecyclerViewController(instance, keysBackupSettingsRecyclerViewControllerProvider.get());
  }

  public static void injectKeysBackupSettingsRecyclerViewController(
      KeysBackupSettingsFragment instance,
      KeysBackupSettingsRecyclerViewController keysBackupSettingsRecyclerViewController) {
    // This is a direct field write, so the field must be visible from this package and cannot be
    // private.
    instance.keysBackupSettingsRecyclerViewController = keysBackupSettingsRecyclerViewController;
  }
}
