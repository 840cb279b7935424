/*
 * Dagger factory for KeysBackupSetupSharedViewModel, whose only dependency is a Clock. get() reads
 * the clock provider and calls newInstance, so each call builds a new view model; the javax.inject
 * create overload first adapts its provider with Providers.asDaggerProvider.
 */
package io.valleria.app.features.crypto.keysbackup.setup;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.lib.core.utils.timer.Clock;

public final class KeysBackupSetupSharedViewModel_Factory implements Factory<KeysBackupSetupSharedViewModel> {
  private final Provider<Clock> clockProvider;

  public KeysBackupSetupSharedViewModel_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public KeysBackupSetupSharedViewModel get() {
    return newInstance(clockProvider.get());
  }

  public static KeysBackupSetupSharedViewModel_Factory create(
      javax.inject.Provider<Clock> clockProvider) {
    return new KeysBackupSetupSharedViewModel_Factory(Providers.asDaggerProvider(clockProvider));
  }

  public static KeysBackupSetupSharedViewModel_Factory create(Provider<Clock> clockProvider) {
    return new KeysBackupSetupSharedViewModel_Factory(clockProvider);
  }

  /**
   * Builds the view model directly from a Clock the caller already holds, with no provider
   * involved.
   */
  public static KeysBackupSetupSharedViewModel newInstance(Clock clock) {
    return new KeysBackupSetupSharedViewModel(clock);
  }
}
