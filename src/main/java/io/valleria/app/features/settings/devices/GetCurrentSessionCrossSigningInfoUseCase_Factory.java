package io.valleria.app.features.settings.devices;

import providers.Factory;
import providers.Provider2;
import providers.ProviderAdapter;

import di.ActiveSessionHolder;

import javax.inject.Provider;

/**
 * Builds a new use case on every get(). The ActiveSessionHolder is fetched from its provider each
 * time rather than held here.
 */
public final class GetCurrentSessionCrossSigningInfoUseCase_Factory implements Factory<GetCurrentSessionCrossSigningInfoUseCase> {
  private final Provider2<ActiveSessionHolder> activeSessionHolderProvider;

  public GetCurrentSessionCrossSigningInfoUseCase_Factory(
      Provider2<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public GetCurrentSessionCrossSigningInfoUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  /**
   * Overload for javax.inject providers. The provider is wrapped so the field stays a Provider2.
   */
  public static GetCurrentSessionCrossSigningInfoUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetCurrentSessionCrossSigningInfoUseCase_Factory(ProviderAdapter.wrap(activeSessionHolderProvider));
  }

  public static GetCurrentSessionCrossSigningInfoUseCase_Factory create(
      Provider2<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetCurrentSessionCrossSigningInfoUseCase_Factory(activeSessionHolderProvider);
  }

  /**
   * Builds the use case directly from an ActiveSessionHolder, with no provider involved.
   */
  public static GetCurrentSessionCrossSigningInfoUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new GetCurrentSessionCrossSigningInfoUseCase(activeSessionHolder);
  }
}
