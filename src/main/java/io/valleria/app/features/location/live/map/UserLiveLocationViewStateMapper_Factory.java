/*
 * Supplies UserLiveLocationViewStateMapper instances to Dagger from two held providers, one for a
 * LocationPinProvider and one for an ActiveSessionHolder. get asks both providers on every call,
 * in that order, and passes the results to newInstance. Whether the same dependency objects come
 * back each time depends on how those providers are scoped. The static create overloads only wrap
 * the providers, and newInstance builds a mapper from values already in hand.
 */
package io.valleria.app.features.location.live.map;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.home.room.detail.location.LocationPinProvider;

public final class UserLiveLocationViewStateMapper_Factory implements Factory<UserLiveLocationViewStateMapper> {
  private final Provider<LocationPinProvider> locationPinProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public UserLiveLocationViewStateMapper_Factory(Provider<LocationPinProvider> locationPinProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.locationPinProvider = locationPinProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public UserLiveLocationViewStateMapper get() {
    // Each call builds a new mapper; this factory caches nothing.
    return newInstance(locationPinProvider.get(), activeSessionHolderProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts them to dagger Provider. Behaviour then matches the
   * dagger Provider overload.
   */
  public static UserLiveLocationViewStateMapper_Factory create(
      javax.inject.Provider<LocationPinProvider> locationPinProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new UserLiveLocationViewStateMapper_Factory(
        Providers.asDaggerProvider(locationPinProvider), Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  public static UserLiveLocationViewStateMapper_Factory create(
      Provider<LocationPinProvider> locationPinProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new UserLiveLocationViewStateMapper_Factory(
        locationPinProvider, activeSessionHolderProvider);
  }

  /**
   * Builds a mapper directly from values already in hand, with no provider involved.
   */
  public static UserLiveLocationViewStateMapper newInstance(LocationPinProvider locationPin,
      ActiveSessionHolder activeSessionHolder) {
    return new UserLiveLocationViewStateMapper(locationPin, activeSessionHolder);
  }
}
