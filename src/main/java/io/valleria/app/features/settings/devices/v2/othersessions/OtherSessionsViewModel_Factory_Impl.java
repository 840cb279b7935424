/*
 * Adapts OtherSessionsViewModel_Factory to the OtherSessionsViewModel.Factory interface by
 * forwarding create(initialState) to the delegate's get.
 */
package io.valleria.app.features.settings.devices.v2.othersessions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtherSessionsViewModel_Factory_Impl implements OtherSessionsViewModel.Factory {
  private final OtherSessionsViewModel_Factory delegateFactory;

  public OtherSessionsViewModel_Factory_Impl(OtherSessionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OtherSessionsViewModel create(OtherSessionsViewState initialState) {
    // Each call builds a new view model; this class adds no caching.
    return delegateFactory.get(initialState);
  }

  // Both static helpers wrap a single Impl in an InstanceFactory, so the returned provider hands
  // out that same Impl on every call.
  public static javax.inject.Provider<OtherSessionsViewModel.Factory> create(
      OtherSessionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OtherSessionsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<OtherSessionsViewModel.Factory> createFactoryProvider(
      OtherSessionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OtherSessionsViewModel_Factory_Impl(delegateFactory));
  }
}
