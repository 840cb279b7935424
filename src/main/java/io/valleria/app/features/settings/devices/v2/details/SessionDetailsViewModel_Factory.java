/*
 * Assembles SessionDetailsViewModel instances that need a caller-supplied initial state along with
 * two injected helpers. Because get takes a SessionDetailsViewState argument, this class
 * implements no provider interface. The state comes from the caller, while the
 * GetDeviceFullInfoUseCase and ClipboardHelper are pulled from their providers on each call.
 */
package io.valleria.app.features.settings.devices.v2.details;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase;

import io.valleria.core.utils.ClipboardHelper;

public final class SessionDetailsViewModel_Factory {
  private final Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider;

  private final Provider<ClipboardHelper> copyToClipboardUseCaseProvider;

  public SessionDetailsViewModel_Factory(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<ClipboardHelper> copyToClipboardUseCaseProvider) {
    this.getDeviceFullInfoUseCaseProvider = getDeviceFullInfoUseCaseProvider;
    this.copyToClipboardUseCaseProvider = copyToClipboardUseCaseProvider;
  }

  public SessionDetailsViewModel get(SessionDetailsViewState initialState) {
    // initialState is passed through without checks, and each call builds a new view model with
    // freshly fetched helpers.
    return newInstance(initialState, getDeviceFullInfoUseCaseProvider.get(), copyToClipboardUseCaseProvider.get());
  }

  public static SessionDetailsViewModel_Factory create(
      javax.inject.Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      javax.inject.Provider<ClipboardHelper> copyToClipboardUseCaseProvider) {
    // Wraps both javax.inject providers so that the fields always hold dagger Provider instances.
    return new SessionDetailsViewModel_Factory(Providers.asDaggerProvider(getDeviceFullInfoUseCaseProvider), Providers.asDaggerProvider(copyToClipboardUseCaseProvider));
  }

  public static SessionDetailsViewModel_Factory create(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<ClipboardHelper> copyToClipboardUseCaseProvider) {
    // The dagger providers are stored as given, with no wrapping.
    return new SessionDetailsViewModel_Factory(getDeviceFullInfoUseCaseProvider, copyToClipboardUseCaseProvider);
  }

  public static SessionDetailsViewModel newInstance(SessionDetailsViewState initialState,
      GetDeviceFullInfoUseCase getDeviceFullInfoUseCase, ClipboardHelper copyToClipboardUseCase) {
    return new SessionDetailsViewModel(initialState, getDeviceFullInfoUseCase, copyToClipboardUseCase);
  }
}
