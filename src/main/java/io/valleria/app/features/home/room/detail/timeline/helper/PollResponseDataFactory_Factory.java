/*
 * Supplies PollResponseDataFactory instances that depend only on an ActiveSessionHolder. The
 * constructor stores the holder's provider. Each get() reads that provider, casts the value and
 * passes it to newInstance, so each call gives a new PollResponseDataFactory.
 */
package io.valleria.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class PollResponseDataFactory_Factory implements Factory<PollResponseDataFactory> {
  private final Provider activeSessionHolderProvider;

  public PollResponseDataFactory_Factory(Provider activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public PollResponseDataFactory get() {
    // The cast throws ClassCastException if the stored provider yields anything other than an
    // ActiveSessionHolder.
    return newInstance((ActiveSessionHolder) activeSessionHolderProvider.get());
  }

  public static PollResponseDataFactory_Factory create(javax.inject.Provider activeSessionHolderProvider) {
    return new PollResponseDataFactory_Factory(Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  public static PollResponseDataFactory_Factory create(Provider activeSessionHolderProvider) {
    return new PollResponseDataFactory_Factory(activeSessionHolderProvider);
  }

  public static PollResponseDataFactory newInstance(ActiveSessionHolder activeSessionHolder) {
    return new PollResponseDataFactory(activeSessionHolder);
  }
}
