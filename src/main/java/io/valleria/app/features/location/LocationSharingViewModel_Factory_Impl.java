/*
 * Implements LocationSharingViewModel.Factory by handing each initial state to a wrapped
 * LocationSharingViewModel_Factory. Both static methods wrap one Impl in an InstanceFactory, so
 * the provider they return yields that same Impl on every get; they differ only in the provider
 * type returned.
 */
package io.valleria.app.features.location;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.chat.message.LocationSharingState;

public final class LocationSharingViewModel_Factory_Impl implements LocationSharingViewModel.Factory {
  private final LocationSharingViewModel_Factory delegateFactory;

  public LocationSharingViewModel_Factory_Impl(LocationSharingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationSharingViewModel create(LocationSharingState initialState) {
    // No work of its own: the delegate fetches the dependencies and builds the ViewModel.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider create(
      LocationSharingViewModel_Factory delegateFactory) {
    // Same Impl-wrapping provider as createFactoryProvider, typed as javax.inject.Provider.
    return InstanceFactory.create(new LocationSharingViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      LocationSharingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationSharingViewModel_Factory_Impl(delegateFactory));
  }
}
