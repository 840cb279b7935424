/*
 * Creates RenameSessionViewModel instances that need a RenameSessionViewState supplied at call
 * time, plus two injected use cases. It implements no Factory interface, because get takes the
 * state as an argument. RenameSessionViewModel_Factory_Impl wraps it to serve
 * RenameSessionViewModel.Factory. The create overloads accept either javax.inject or dagger
 * providers.
 */
package io.valleria.app.features.settings.devices.v2.rename;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase;

public final class RenameSessionViewModel_Factory {
  private final Provider getDeviceFullInfoUseCaseProvider;

  private final Provider renameSessionUseCaseProvider;

  public RenameSessionViewModel_Factory(
      Provider getDeviceFullInfoUseCaseProvider,
      Provider renameSessionUseCaseProvider) {
    this.getDeviceFullInfoUseCaseProvider = getDeviceFullInfoUseCaseProvider;
    this.renameSessionUseCaseProvider = renameSessionUseCaseProvider;
  }

  public RenameSessionViewModel get(RenameSessionViewState state) {
    // The use cases are pulled from the providers on every call, while the state comes from the
    // caller. The argument order matches the constructor: state first, then the two use cases.
    return newInstance(state, (GetDeviceFullInfoUseCase) getDeviceFullInfoUseCaseProvider.get(), (RenameSessionUseCase) renameSessionUseCaseProvider.get());
  }

  public static RenameSessionViewModel_Factory create(
      javax.inject.Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      javax.inject.Provider<RenameSessionUseCase> renameSessionUseCaseProvider) {
    // Converts both javax.inject providers into the dagger Provider type.
    return new RenameSessionViewModel_Factory(Providers.asDaggerProvider(getDeviceFullInfoUseCaseProvider), Providers.asDaggerProvider(renameSessionUseCaseProvider));
  }

  public static RenameSessionViewModel_Factory create(
      Provider getDeviceFullInfoUseCaseProvider,
      Provider renameSessionUseCaseProvider) {
    return new RenameSessionViewModel_Factory(getDeviceFullInfoUseCaseProvider, renameSessionUseCaseProvider);
  }

  public static RenameSessionViewModel newInstance(RenameSessionViewState state,
      GetDeviceFullInfoUseCase getDeviceFullInfoUseCase,
      RenameSessionUseCase renameSessionUseCase) {
    return new RenameSessionViewModel(state, getDeviceFullInfoUseCase, renameSessionUseCase);
  }
}
