package io.valleria.app.features.settings.devices.v2.rename;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import di.ActiveSessionHolder;

import io.valleria.app.features.settings.devices.v2.RefreshDevicesUseCase;

import javax.inject.Provider;

/**
 * Builds RenameSessionUseCase. Each get() asks both providers again, so whether dependencies are
 * shared depends on how those providers are scoped.
 */
public final class RenameSessionUseCase_Factory implements c_2 {
  private final f_2 activeSessionHolderProvider;

  private final f_2 refreshDevicesUseCaseProvider;

  public RenameSessionUseCase_Factory(f_2 activeSessionHolderProvider,
      f_2 refreshDevicesUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
  }

  @Override
  public RenameSessionUseCase get() {
    return newInstance((ActiveSessionHolder) activeSessionHolderProvider.get(), (RefreshDevicesUseCase) refreshDevicesUseCaseProvider.get());
  }

  public static RenameSessionUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider) {
    // Passes each javax.inject.Provider through g_2.a to get the f_2 type the constructor takes.
    return new RenameSessionUseCase_Factory(g_2.a(activeSessionHolderProvider), g_2.a(refreshDevicesUseCaseProvider));
  }

  public static RenameSessionUseCase_Factory create(
      f_2 activeSessionHolderProvider,
      f_2 refreshDevicesUseCaseProvider) {
    return new RenameSessionUseCase_Factory(activeSessionHolderProvider, refreshDevicesUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies and bypasses the providers entirely.
   */
  public static RenameSessionUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      RefreshDevicesUseCase refreshDevicesUseCase) {
    return new RenameSessionUseCase(activeSessionHolder, refreshDevicesUseCase);
  }
}
