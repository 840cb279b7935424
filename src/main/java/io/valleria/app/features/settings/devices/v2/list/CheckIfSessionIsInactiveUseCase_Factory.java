package io.valleria.app.features.settings.devices.v2.list;

import providers.Factory;
import providers.Provider2;
import providers.ProviderAdapter;

import io.valleria.lib.core.utils.timer.Clock;

import javax.inject.Provider;

/**
 * The Clock is fetched on every get(), so each use case gets whatever the provider currently
 * supplies.
 */
public final class CheckIfSessionIsInactiveUseCase_Factory implements Factory<CheckIfSessionIsInactiveUseCase> {
  private final Provider2<Clock> clockProvider;

  public CheckIfSessionIsInactiveUseCase_Factory(Provider2<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public CheckIfSessionIsInactiveUseCase get() {
    return newInstance(clockProvider.get());
  }

  /**
   * This adapts a javax Provider so both create overloads end in the same constructor.
   */
  public static CheckIfSessionIsInactiveUseCase_Factory create(
      Provider<Clock> clockProvider) {
    return new CheckIfSessionIsInactiveUseCase_Factory(ProviderAdapter.adapt(clockProvider));
  }

  public static CheckIfSessionIsInactiveUseCase_Factory create(Provider2<Clock> clockProvider) {
    return new CheckIfSessionIsInactiveUseCase_Factory(clockProvider);
  }

  public static CheckIfSessionIsInactiveUseCase newInstance(Clock clock) {
    return new CheckIfSessionIsInactiveUseCase(clock);
  }
}
