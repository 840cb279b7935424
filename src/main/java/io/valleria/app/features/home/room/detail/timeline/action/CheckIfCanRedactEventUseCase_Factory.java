/*
 * Supplies CheckIfCanRedactEventUseCase instances to Dagger. Each is built from an
 * ActiveSessionHolder that get pulls from the stored provider. The use case receives the holder
 * object itself, not a session taken from it.
 */
package io.valleria.app.features.home.room.detail.timeline.action;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class CheckIfCanRedactEventUseCase_Factory implements Factory<CheckIfCanRedactEventUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public CheckIfCanRedactEventUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public CheckIfCanRedactEventUseCase get() {
    // The holder is resolved when get runs, not when the factory is created, and each call builds
    // a new use case.
    return newInstance(activeSessionHolderProvider.get());
  }

  public static CheckIfCanRedactEventUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    // Adapts a javax.inject provider so both create overloads build the same kind of factory.
    return new CheckIfCanRedactEventUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  public static CheckIfCanRedactEventUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new CheckIfCanRedactEventUseCase_Factory(activeSessionHolderProvider);
  }

  public static CheckIfCanRedactEventUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    // Passes the holder straight to the constructor with no lookup of the active session at this
    // point.
    return new CheckIfCanRedactEventUseCase(activeSessionHolder);
  }
}
