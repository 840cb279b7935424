/*
 * Builds RenameSessionUseCase instances from two providers. get() asks each provider for its
 * ActiveSessionHolder or RefreshDevicesUseCase value and passes both values to newInstance, which
 * calls the constructor. The create overloads accept either javax.inject or dagger providers.
 */
package io.valleria.app.features.settings.devices.v2.rename;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.settings.devices.v2.RefreshDevicesUseCase;

public final class RenameSessionUseCase_Factory implements Factory {
  private final Provider activeSessionHolderProvider;

  private final Provider refreshDevicesUseCaseProvider;

  public RenameSessionUseCase_Factory(Provider activeSessionHolderProvider,
      Provider refreshDevicesUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
  }

  @Override
  public RenameSessionUseCase get() {
    // Each call constructs a new RenameSessionUseCase. Whether its dependencies are shared between
    // calls depends on how the providers are scoped.
    return newInstance((ActiveSessionHolder) activeSessionHolderProvider.get(), (RefreshDevicesUseCase) refreshDevicesUseCaseProvider.get());
  }

  public static RenameSessionUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider) {
    // Passes each javax.inject.Provider through Providers.asDaggerProvider to get the dagger Provider type the constructor takes.
    return new RenameSessionUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(refreshDevicesUseCaseProvider));
  }

  public static RenameSessionUseCase_Factory create(
      Provider activeSessionHolderProvider,
      Provider refreshDevicesUseCaseProvider) {
    return new RenameSessionUseCase_Factory(activeSessionHolderProvider, refreshDevicesUseCaseProvider);
  }

  /**
   * Static and takes no providers, so a use case can be built from dependencies already at hand.
   */
  public static RenameSessionUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      RefreshDevicesUseCase refreshDevicesUseCase) {
    return new RenameSessionUseCase(activeSessionHolder, refreshDevicesUseCase);
  }
}
