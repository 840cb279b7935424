/*
 * Builds GetCurrentSessionCrossSigningInfoUseCase for Dagger from a single ActiveSessionHolder
 * provider. get() resolves the provider and forwards the holder to newInstance. The two create
 * overloads accept either provider type and store it as a dagger Provider.
 */
package io.valleria.app.features.settings.devices;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class GetCurrentSessionCrossSigningInfoUseCase_Factory implements Factory<GetCurrentSessionCrossSigningInfoUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public GetCurrentSessionCrossSigningInfoUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public GetCurrentSessionCrossSigningInfoUseCase get() {
    // The holder is fetched on every call, so each get() returns a new use case. Those use cases
    // share a holder only if the provider returns the same one each time.
    return newInstance(activeSessionHolderProvider.get());
  }

  /**
   * Overload for javax.inject providers. The provider is wrapped so the field stays a dagger Provider.
   */
  public static GetCurrentSessionCrossSigningInfoUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetCurrentSessionCrossSigningInfoUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  public static GetCurrentSessionCrossSigningInfoUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    // Stores the dagger provider as passed, with no adapter between it and get().
    return new GetCurrentSessionCrossSigningInfoUseCase_Factory(activeSessionHolderProvider);
  }

  /**
   * A direct construction path for a caller that already has an ActiveSessionHolder; get() uses it
   * as well.
   */
  public static GetCurrentSessionCrossSigningInfoUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new GetCurrentSessionCrossSigningInfoUseCase(activeSessionHolder);
  }
}
