/*
 * Supplies ChatEffectManager objects for injection: get reads a Clock from the stored provider and
 * hands it to newInstance, which calls the constructor, so each get call yields a new manager.
 */
package io.valleria.app.features.home.room.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.lib.core.utils.timer.Clock;

public final class ChatEffectManager_Factory implements Factory<ChatEffectManager> {
  private final Provider<Clock> clockProvider;

  public ChatEffectManager_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ChatEffectManager get() {
    return newInstance(clockProvider.get());
  }

  /**
   * javax.inject overload, wrapped through Providers so both create paths store a dagger Provider.
   */
  public static ChatEffectManager_Factory create(javax.inject.Provider<Clock> clockProvider) {
    return new ChatEffectManager_Factory(Providers.asDaggerProvider(clockProvider));
  }

  public static ChatEffectManager_Factory create(Provider<Clock> clockProvider) {
    return new ChatEffectManager_Factory(clockProvider);
  }

  /**
   * A static entry point that needs no provider, so callers that already hold a Clock can build a
   * manager directly.
   */
  public static ChatEffectManager newInstance(Clock clock) {
    return new ChatEffectManager(clock);
  }
}
