/*
 * Sets the discoverBridge field on a DiscoverHomeFragment, taking the value from the held provider
 * on each injectMembers call. The two create overloads differ only in which provider interface
 * they accept.
 */
package io.valleria.app.features.home.expo;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.discover.DiscoverBridge;

public final class DiscoverHomeFragment_MembersInjector implements MembersInjector<DiscoverHomeFragment> {

  private final Provider<DiscoverBridge> discoverBridgeProvider;

  public DiscoverHomeFragment_MembersInjector(final Provider<DiscoverBridge> discoverBridgeProvider) {
    this.discoverBridgeProvider = discoverBridgeProvider;
  }

  public void injectMembers(final DiscoverHomeFragment instance) {
    DiscoverHomeFragment_MembersInjector.injectDiscoverBridge(instance, discoverBridgeProvider.get());
  }

  public static MembersInjector<DiscoverHomeFragment> create(final Provider<DiscoverBridge> discoverBridgeProvider) {
    return new DiscoverHomeFragment_MembersInjector(discoverBridgeProvider);
  }

  public static MembersInjector<DiscoverHomeFragment> create(
      final javax.inject.Provider<DiscoverBridge> discoverBridgeProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so the constructor deals
    // with a single provider type.
    return new DiscoverHomeFragment_MembersInjector(Providers.asDaggerProvider(discoverBridgeProvider));
  }

  public static void injectDiscoverBridge(final DiscoverHomeFragment instance,
      final DiscoverBridge discoverBridge) {
    // A plain field store with no null check. The field is written from another class, so it
    // cannot be private.
    instance.discoverBridge = discoverBridge;
  }

}
