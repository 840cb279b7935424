/*
 * Produces GetCurrentSessionCrossSigningInfoUseCase objects for dagger. Their only dependency is
 * an ActiveSessionHolder, supplied through a provider that is read inside get(). Each get()
 * constructs a new use case, and newInstance does the same from a holder the caller already has.
 */
package io.valleria.app.features.settings.devices.v2.verification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class GetCurrentSessionCrossSigningInfoUseCase_Factory implements Factory<GetCurrentSessionCrossSigningInfoUseCase> {
  /**
   * Held unresolved, so the factory can be created before any holder exists.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public GetCurrentSessionCrossSigningInfoUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public GetCurrentSessionCrossSigningInfoUseCase get() {
    // Reads the provider afresh on each call, and nothing is stored between calls.
    return newInstance(activeSessionHolderProvider.get());
  }

  /**
   * Provider form. The argument goes through Providers.asDaggerProvider, and the rest is the same as the dagger Provider overload.
   */
  public static GetCurrentSessionCrossSigningInfoUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetCurrentSessionCrossSigningInfoUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  public static GetCurrentSessionCrossSigningInfoUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetCurrentSessionCrossSigningInfoUseCase_Factory(activeSessionHolderProvider);
  }

  public static GetCurrentSessionCrossSigningInfoUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new GetCurrentSessionCrossSigningInfoUseCase(activeSessionHolder);
  }
}
