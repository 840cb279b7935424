/*
 * Supplies RefreshDevicesOnCryptoDevicesChangeUseCase, whose only dependency is the active session
 * holder. Each get reads the holder from the stored provider at that moment and builds a new use
 * case. The two create overloads differ only in whether the provider must first be adapted with
 * Providers.asDaggerProvider.
 */
package io.valleria.app.features.settings.devices.v2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class RefreshDevicesOnCryptoDevicesChangeUseCase_Factory implements Factory<RefreshDevicesOnCryptoDevicesChangeUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public RefreshDevicesOnCryptoDevicesChangeUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public RefreshDevicesOnCryptoDevicesChangeUseCase get() {
    // A null provider passed at construction only surfaces here, as a NullPointerException.
    return newInstance(activeSessionHolderProvider.get());
  }

  public static RefreshDevicesOnCryptoDevicesChangeUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new RefreshDevicesOnCryptoDevicesChangeUseCase_Factory(activeSessionHolderProvider);
  }

  public static RefreshDevicesOnCryptoDevicesChangeUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new RefreshDevicesOnCryptoDevicesChangeUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  /**
   * Skips providers entirely when a holder is already at hand.
   */
  public static RefreshDevicesOnCryptoDevicesChangeUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new RefreshDevicesOnCryptoDevicesChangeUseCase(activeSessionHolder);
  }
}
