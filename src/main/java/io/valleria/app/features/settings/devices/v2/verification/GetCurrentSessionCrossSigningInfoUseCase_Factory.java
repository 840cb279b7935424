package io.valleria.app.features.settings.devices.v2.verification;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import di.ActiveSessionHolder;

import javax.inject.Provider;

/**
 * Each get() requests the ActiveSessionHolder again and builds a new use case, so results are
 * never reused.
 */
public final class GetCurrentSessionCrossSigningInfoUseCase_Factory implements c_2<GetCurrentSessionCrossSigningInfoUseCase> {
  private final f_2<ActiveSessionHolder> activeSessionHolderProvider;

  public GetCurrentSessionCrossSigningInfoUseCase_Factory(
      f_2<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public GetCurrentSessionCrossSigningInfoUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  /**
   * Provider form. The argument goes through g_2.a, and the rest is the same as the f_2 overload.
   */
  public static GetCurrentSessionCrossSigningInfoUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetCurrentSessionCrossSigningInfoUseCase_Factory(g_2.a(activeSessionHolderProvider));
  }

  public static GetCurrentSessionCrossSigningInfoUseCase_Factory create(
      f_2<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetCurrentSessionCrossSigningInfoUseCase_Factory(activeSessionHolderProvider);
  }

  /**
   * Direct construction without the supplier.
   */
  public static GetCurrentSessionCrossSigningInfoUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new GetCurrentSessionCrossSigningInfoUseCase(activeSessionHolder);
  }
}
