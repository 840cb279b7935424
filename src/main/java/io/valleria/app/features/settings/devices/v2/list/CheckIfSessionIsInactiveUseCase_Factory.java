/*
 * Dagger factory for CheckIfSessionIsInactiveUseCase. It holds a Clock provider and builds a new
 * use case on each get.
 */
package io.valleria.app.features.settings.devices.v2.list;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.lib.core.utils.timer.Clock;

public final class CheckIfSessionIsInactiveUseCase_Factory implements Factory<CheckIfSessionIsInactiveUseCase> {
  private final Provider<Clock> clockProvider;

  public CheckIfSessionIsInactiveUseCase_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public CheckIfSessionIsInactiveUseCase get() {
    // The clock is fetched from the provider on every get, so the Clock binding's scope decides
    // whether instances share one clock.
    return newInstance(clockProvider.get());
  }

  /**
   * Overload for javax.inject providers; it wraps them as Dagger providers so both create paths
   * store the same field type.
   */
  public static CheckIfSessionIsInactiveUseCase_Factory create(
      javax.inject.Provider<Clock> clockProvider) {
    return new CheckIfSessionIsInactiveUseCase_Factory(Providers.asDaggerProvider(clockProvider));
  }

  public static CheckIfSessionIsInactiveUseCase_Factory create(Provider<Clock> clockProvider) {
    return new CheckIfSessionIsInactiveUseCase_Factory(clockProvider);
  }

  public static CheckIfSessionIsInactiveUseCase newInstance(Clock clock) {
    return new CheckIfSessionIsInactiveUseCase(clock);
  }
}
