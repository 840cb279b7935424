package io.valleria.app.features.auth;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import matrix.Matrix;

import di.ActiveSessionHolder;

import javax.inject.Provider;

/**
 * Builds a new PendingAuthHandler on every get(). Nothing is cached here, so each call also pulls
 * values from both providers again.
 */
public final class PendingAuthHandler_Factory implements c_2<PendingAuthHandler> {
  private final f_2<Matrix> matrixProvider;

  private final f_2<ActiveSessionHolder> activeSessionHolderProvider;

  public PendingAuthHandler_Factory(f_2<Matrix> matrixProvider,
      f_2<ActiveSessionHolder> activeSessionHolderProvider) {
    this.matrixProvider = matrixProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public PendingAuthHandler get() {
    return newInstance(matrixProvider.get(), activeSessionHolderProvider.get());
  }

  public static PendingAuthHandler_Factory create(Provider<Matrix> matrixProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    // Overload for javax.inject.Provider arguments, which pass through g_2.a before they are
    // stored.
    return new PendingAuthHandler_Factory(g_2.a(matrixProvider), g_2.a(activeSessionHolderProvider));
  }

  public static PendingAuthHandler_Factory create(f_2<Matrix> matrixProvider,
      f_2<ActiveSessionHolder> activeSessionHolderProvider) {
    return new PendingAuthHandler_Factory(matrixProvider, activeSessionHolderProvider);
  }

  public static PendingAuthHandler newInstance(Matrix matrix, ActiveSessionHolder activeSessionHolder) {
    return new PendingAuthHandler(matrix, activeSessionHolder);
  }
}
