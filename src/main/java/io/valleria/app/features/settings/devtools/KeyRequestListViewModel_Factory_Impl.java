/*
 * Adapts KeyRequestListViewModel_Factory to the KeyRequestListViewModel.Factory interface. It
 * forwards each create call's initial state to the delegate's get.
 */
package io.valleria.app.features.settings.devtools;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyRequestListViewModel_Factory_Impl implements KeyRequestListViewModel.Factory {
  private final KeyRequestListViewModel_Factory delegateFactory;

  public KeyRequestListViewModel_Factory_Impl(KeyRequestListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyRequestListViewModel create(KeyRequestListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<KeyRequestListViewModel.Factory> create(
      KeyRequestListViewModel_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so the provider returns the same object on every
    // get.
    return InstanceFactory.create(new KeyRequestListViewModel_Factory_Impl(delegateFactory));
  }

  // Same as the create method above, but typed as a dagger Provider.
  public static Provider<KeyRequestListViewModel.Factory> createFactoryProvider(
      KeyRequestListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeyRequestListViewModel_Factory_Impl(delegateFactory));
  }
}
