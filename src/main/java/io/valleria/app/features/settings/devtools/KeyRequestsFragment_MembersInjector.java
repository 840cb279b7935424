package io.valleria.app.features.settings.devtools;

import provider.Provider2;
import provider.ProviderAdapter;

import io.valleria.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import injection.MembersInjector;

/**
 * Assigns KeyRequestsFragment.clock directly, so that field must not be private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyRequestsFragment_MembersInjector implements MembersInjector<KeyRequestsFragment> {
  private final Provider2<Clock> clockProvider;

  public KeyRequestsFragment_MembersInjector(Provider2<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<KeyRequestsFragment> create(Provider2<Clock> clockProvider) {
    return new KeyRequestsFragment_MembersInjector(clockProvider);
  }

  // javax.inject providers are adapted to Provider2 so both overloads reach one constructor.
  public static MembersInjector<KeyRequestsFragment> create(Provider<Clock> clockProvider) {
    return new KeyRequestsFragment_MembersInjector(ProviderAdapter.adapt(clockProvider));
  }

  @Override
  public void injectMembers(KeyRequestsFragment instance) {
    // Each injected instance gets a fresh get() from the clock provider.
    injectClock(instance, clockProvider.get());
  }

  public static void injectClock(KeyRequestsFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
