/*
 * Implements SearchViewModel.Factory by forwarding each create call to a SearchViewModel_Factory,
 * which supplies the Session, so callers pass only the initial state.
 */
package io.valleria.app.features.home.room.detail.search;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Assisted-injection factory implementation for {@link SearchViewModel}.
 */
public final class SearchViewModel_Factory_Impl implements SearchViewModel.Factory {
  private final SearchViewModel_Factory delegateFactory;

  public SearchViewModel_Factory_Impl(SearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchViewModel create(SearchViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<SearchViewModel.Factory> createFactoryProvider(
      SearchViewModel_Factory delegateFactory) {
    // Wraps one shared instance in a provider, so every lookup through it returns the same factory
    // object.
    return InstanceFactory.create(new SearchViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<SearchViewModel.Factory> create(SearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModel_Factory_Impl(delegateFactory));
  }
}
