package io.valleria.app.features.settings.devices.v2.rename;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase;

import javax.inject.Provider;

/**
 * Not a plain provider. The view state is only known at creation time, so get() takes it as an
 * argument, while the two use cases come from providers.
 */
public final class RenameSessionViewModel_Factory {
  private final f_2 getDeviceFullInfoUseCaseProvider;

  private final f_2 renameSessionUseCaseProvider;

  public RenameSessionViewModel_Factory(
      f_2 getDeviceFullInfoUseCaseProvider,
      f_2 renameSessionUseCaseProvider) {
    this.getDeviceFullInfoUseCaseProvider = getDeviceFullInfoUseCaseProvider;
    this.renameSessionUseCaseProvider = renameSessionUseCaseProvider;
  }

  public RenameSessionViewModel get(RenameSessionViewState state) {
    // Argument order must match the RenameSessionViewModel constructor: state, then
    // GetDeviceFullInfoUseCase, then RenameSessionUseCase.
    return newInstance(state, (GetDeviceFullInfoUseCase) getDeviceFullInfoUseCaseProvider.get(), (RenameSessionUseCase) renameSessionUseCaseProvider.get());
  }

  public static RenameSessionViewModel_Factory create(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<RenameSessionUseCase> renameSessionUseCaseProvider) {
    return new RenameSessionViewModel_Factory(g_2.a(getDeviceFullInfoUseCaseProvider), g_2.a(renameSessionUseCaseProvider));
  }

  public static RenameSessionViewModel_Factory create(
      f_2 getDeviceFullInfoUseCaseProvider,
      f_2 renameSessionUseCaseProvider) {
    return new RenameSessionViewModel_Factory(getDeviceFullInfoUseCaseProvider, renameSessionUseCaseProvider);
  }

  public static RenameSessionViewModel newInstance(RenameSessionViewState state,
      GetDeviceFullInfoUseCase getDeviceFullInfoUseCase,
      RenameSessionUseCase renameSessionUseCase) {
    return new RenameSessionViewModel(state, getDeviceFullInfoUseCase, renameSessionUseCase);
  }
}
