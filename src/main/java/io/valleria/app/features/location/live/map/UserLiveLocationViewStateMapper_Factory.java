package io.valleria.app.features.location.live.map;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import di.ActiveSessionHolder;

import image.cache.LocationPin;

import javax.inject.Provider;

/**
 * Injection factory for UserLiveLocationViewStateMapper. Each get() builds a new mapper and pulls
 * a fresh value from both providers at that moment.
 */
public final class UserLiveLocationViewStateMapper_Factory implements Factory<UserLiveLocationViewStateMapper> {
  private final Provider2<LocationPin> locationPinProvider;

  private final Provider2<ActiveSessionHolder> activeSessionHolderProvider;

  public UserLiveLocationViewStateMapper_Factory(Provider2<LocationPin> locationPinProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider) {
    this.locationPinProvider = locationPinProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public UserLiveLocationViewStateMapper get() {
    // Providers are read on each call, not once in the constructor, so every mapper gets whatever
    // the providers return then.
    return newInstance(locationPinProvider.get(), activeSessionHolderProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts them to Provider2. Behaviour then matches the
   * Provider2 overload.
   */
  public static UserLiveLocationViewStateMapper_Factory create(
      Provider<LocationPin> locationPinProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new UserLiveLocationViewStateMapper_Factory(
        ProviderAdapter.adapt(locationPinProvider), ProviderAdapter.adapt(activeSessionHolderProvider));
  }

  public static UserLiveLocationViewStateMapper_Factory create(
      Provider2<LocationPin> locationPinProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider) {
    return new UserLiveLocationViewStateMapper_Factory(
        locationPinProvider, activeSessionHolderProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a mapper without a factory.
   */
  public static UserLiveLocationViewStateMapper newInstance(LocationPin locationPin,
      ActiveSessionHolder activeSessionHolder) {
    return new UserLiveLocationViewStateMapper(locationPin, activeSessionHolder);
  }
}
