/*
 * Supplies StopLiveLocationShareUseCase objects for Dagger from a provider of ActiveSessionHolder.
 * get() reads the holder from that provider and hands it to newInstance, which runs the
 * constructor, so every get() returns a fresh use case.
 */
package io.valleria.app.features.location.live;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

/** A factory implementation for {@link StopLiveLocationShareUseCase}. */
public final class StopLiveLocationShareUseCase_Factory
    implements Factory {
  private final Provider activeSessionHolderProvider;

  public StopLiveLocationShareUseCase_Factory(Provider activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public StopLiveLocationShareUseCase get() {
    // The raw provider gives an Object; this cast fails with ClassCastException if it holds
    // anything but an ActiveSessionHolder.
    return newInstance((ActiveSessionHolder) activeSessionHolderProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider to match the field type.
   */
  public static StopLiveLocationShareUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new StopLiveLocationShareUseCase_Factory(
        Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  public static StopLiveLocationShareUseCase_Factory create(
      Provider activeSessionHolderProvider) {
    return new StopLiveLocationShareUseCase_Factory(activeSessionHolderProvider);
  }

  public static StopLiveLocationShareUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new StopLiveLocationShareUseCase(activeSessionHolder);
  }
}
