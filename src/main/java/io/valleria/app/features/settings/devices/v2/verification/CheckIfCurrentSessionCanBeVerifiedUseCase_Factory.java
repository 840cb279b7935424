package io.valleria.app.features.settings.devices.v2.verification;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import di.ActiveSessionHolder;

import javax.inject.Provider;

/**
 * One dependency only. Every get() asks the supplier again and returns a new use case instance.
 */
public final class CheckIfCurrentSessionCanBeVerifiedUseCase_Factory implements c_2<CheckIfCurrentSessionCanBeVerifiedUseCase> {
  private final f_2<ActiveSessionHolder> activeSessionHolderProvider;

  public CheckIfCurrentSessionCanBeVerifiedUseCase_Factory(
      f_2<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public CheckIfCurrentSessionCanBeVerifiedUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  /**
   * Both create overloads end in the same constructor. This one first passes the Provider through
   * g_2.a.
   */
  public static CheckIfCurrentSessionCanBeVerifiedUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new CheckIfCurrentSessionCanBeVerifiedUseCase_Factory(g_2.a(activeSessionHolderProvider));
  }

  public static CheckIfCurrentSessionCanBeVerifiedUseCase_Factory create(
      f_2<ActiveSessionHolder> activeSessionHolderProvider) {
    return new CheckIfCurrentSessionCanBeVerifiedUseCase_Factory(activeSessionHolderProvider);
  }

  /**
   * Bypasses the supplier entirely, for callers already holding an ActiveSessionHolder.
   */
  public static CheckIfCurrentSessionCanBeVerifiedUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new CheckIfCurrentSessionCanBeVerifiedUseCase(activeSessionHolder);
  }
}
