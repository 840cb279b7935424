/*
 * Adapts SearchSpaceViewModel_Factory to the SearchSpaceViewModel.Factory interface. Callers pass
 * only the initial state, and the delegate adds the injected StringProvider.
 */
package io.valleria.app.features.spaces.search;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SearchSpaceViewModel_Factory_Impl implements SearchSpaceViewModel.Factory {
  private final SearchSpaceViewModel_Factory delegateFactory;

  public SearchSpaceViewModel_Factory_Impl(SearchSpaceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchSpaceViewModel create(SearchSpaceState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods wrap a single new instance in an InstanceFactory, so every get on the
   * returned provider yields that same factory object.
   */
  public static javax.inject.Provider<SearchSpaceViewModel.Factory> create(
      SearchSpaceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchSpaceViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SearchSpaceViewModel.Factory> createFactoryProvider(
      SearchSpaceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchSpaceViewModel_Factory_Impl(delegateFactory));
  }
}
