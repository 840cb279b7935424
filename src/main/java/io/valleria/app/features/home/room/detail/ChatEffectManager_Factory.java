package io.valleria.app.features.home.room.detail;

import injection.Factory;
import injection.Provider2;
import injection.ProviderAdapter;

import io.valleria.lib.core.utils.timer.Clock;

/**
 * Each get builds a new ChatEffectManager with the Clock the provider returns at that moment.
 */
public final class ChatEffectManager_Factory implements Factory<ChatEffectManager> {
  private final Provider2<Clock> clockProvider;

  public ChatEffectManager_Factory(Provider2<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ChatEffectManager get() {
    return newInstance(clockProvider.get());
  }

  /**
   * javax.inject overload, wrapped through ProviderAdapter so both create paths store a Provider2.
   */
  public static ChatEffectManager_Factory create(javax.inject.Provider<Clock> clockProvider) {
    return new ChatEffectManager_Factory(ProviderAdapter.wrap(clockProvider));
  }

  public static ChatEffectManager_Factory create(Provider2<Clock> clockProvider) {
    return new ChatEffectManager_Factory(clockProvider);
  }

  public static ChatEffectManager newInstance(Clock clock) {
    return new ChatEffectManager(clock);
  }
}
