/*
 * Dagger members injector that sets KeyRequestsFragment's clock field from a Clock provider.
 * injectMembers delegates to the static injectClock, which also accepts a clock supplied directly.
 */
package io.valleria.app.features.settings.devtools;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.lib.core.utils.timer.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyRequestsFragment_MembersInjector implements MembersInjector<KeyRequestsFragment> {
  // Resolved on each injection rather than when this injector is created.
  private final Provider<Clock> clockProvider;

  public KeyRequestsFragment_MembersInjector(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<KeyRequestsFragment> create(Provider<Clock> clockProvider) {
    return new KeyRequestsFragment_MembersInjector(clockProvider);
  }

  // javax.inject providers are adapted to dagger Provider so both overloads reach one constructor.
  public static MembersInjector<KeyRequestsFragment> create(javax.inject.Provider<Clock> clockProvider) {
    return new KeyRequestsFragment_MembersInjector(Providers.asDaggerProvider(clockProvider));
  }

  @Override
  public void injectMembers(KeyRequestsFragment instance) {
    // Each injection takes a fresh get from the provider. Whether fragments share one clock
    // depends on how the provider is bound.
    injectClock(instance, clockProvider.get());
  }

  public static void injectClock(KeyRequestsFragment instance, Clock clock) {
    // Direct assignment from this class, so clock cannot be private.
    instance.clock = clock;
  }
}
