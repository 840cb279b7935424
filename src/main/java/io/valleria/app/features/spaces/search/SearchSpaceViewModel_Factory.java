/*
 * Builds SearchSpaceViewModel instances that pair a caller-supplied initial state with a
 * StringProvider taken from Dagger. get asks the provider for a StringProvider on every call and
 * passes both values to the constructor through newInstance. The create overloads either adapt a
 * javax.inject provider or accept a Dagger provider directly.
 */
package io.valleria.app.features.spaces.search;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class SearchSpaceViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  public SearchSpaceViewModel_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public SearchSpaceViewModel get(SearchSpaceState initialState) {
    // The state is not cached, so each call builds a separate ViewModel for the state it is given.
    return newInstance(initialState, stringProvider.get());
  }

  public static SearchSpaceViewModel_Factory create(javax.inject.Provider<StringProvider> stringProvider) {
    return new SearchSpaceViewModel_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static SearchSpaceViewModel_Factory create(Provider<StringProvider> stringProvider) {
    return new SearchSpaceViewModel_Factory(stringProvider);
  }

  public static SearchSpaceViewModel newInstance(SearchSpaceState initialState,
      StringProvider stringProvider) {
    return new SearchSpaceViewModel(initialState, stringProvider);
  }
}
