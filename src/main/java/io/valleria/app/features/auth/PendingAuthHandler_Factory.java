/*
 * Builds PendingAuthHandler objects from a Matrix and an ActiveSessionHolder. get pulls one value
 * from each provider on every call and passes both to newInstance, so every call returns a new
 * handler. newInstance can also be called directly with values already in hand, bypassing the
 * providers.
 */
package io.valleria.app.features.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.chat.api.Matrix;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class PendingAuthHandler_Factory implements Factory<PendingAuthHandler> {
  private final Provider<Matrix> matrixProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public PendingAuthHandler_Factory(Provider<Matrix> matrixProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.matrixProvider = matrixProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public PendingAuthHandler get() {
    return newInstance(matrixProvider.get(), activeSessionHolderProvider.get());
  }

  public static PendingAuthHandler_Factory create(javax.inject.Provider<Matrix> matrixProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    // Overload for javax.inject.Provider arguments, which pass through Providers.asDaggerProvider before they are
    // stored.
    return new PendingAuthHandler_Factory(Providers.asDaggerProvider(matrixProvider), Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  /**
   * Stores dagger providers as they are, with no adapting step.
   */
  public static PendingAuthHandler_Factory create(Provider<Matrix> matrixProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new PendingAuthHandler_Factory(matrixProvider, activeSessionHolderProvider);
  }

  public static PendingAuthHandler newInstance(Matrix matrix, ActiveSessionHolder activeSessionHolder) {
    return new PendingAuthHandler(matrix, activeSessionHolder);
  }
}
