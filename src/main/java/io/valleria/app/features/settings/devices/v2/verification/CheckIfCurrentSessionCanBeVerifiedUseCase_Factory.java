/*
 * Produces CheckIfCurrentSessionCanBeVerifiedUseCase objects for dagger. Their only dependency is
 * an ActiveSessionHolder, taken from a provider that is read only when get() runs. Each get() call
 * constructs a new use case, while newInstance builds one directly from a holder that is already
 * in hand.
 */
package io.valleria.app.features.settings.devices.v2.verification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class CheckIfCurrentSessionCanBeVerifiedUseCase_Factory implements Factory<CheckIfCurrentSessionCanBeVerifiedUseCase> {
  /**
   * Stays unresolved until get() runs, so building the factory does not need a holder yet.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public CheckIfCurrentSessionCanBeVerifiedUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public CheckIfCurrentSessionCanBeVerifiedUseCase get() {
    // Asks the provider for the holder on every call instead of storing it in this factory.
    return newInstance(activeSessionHolderProvider.get());
  }

  /**
   * Both create overloads end in the same constructor. This one first passes the Provider through
   * Providers.asDaggerProvider.
   */
  public static CheckIfCurrentSessionCanBeVerifiedUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new CheckIfCurrentSessionCanBeVerifiedUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  public static CheckIfCurrentSessionCanBeVerifiedUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new CheckIfCurrentSessionCanBeVerifiedUseCase_Factory(activeSessionHolderProvider);
  }

  public static CheckIfCurrentSessionCanBeVerifiedUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new CheckIfCurrentSessionCanBeVerifiedUseCase(activeSessionHolder);
  }
}
