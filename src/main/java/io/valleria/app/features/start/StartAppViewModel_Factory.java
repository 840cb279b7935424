package io.valleria.app.features.start;

import providers.Provider2;
import providers.ProviderAdapter;

import di.ActiveSessionHolder;

import coroutines.CoroutineDispatchers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StartAppViewModel_Factory {
  private final Provider2<ActiveSessionHolder> sessionHolderProvider;

  private final Provider2<CoroutineDispatchers> dispatchersProvider;

  public StartAppViewModel_Factory(Provider2<ActiveSessionHolder> sessionHolderProvider,
      Provider2<CoroutineDispatchers> dispatchersProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Each call builds a new view model from the caller's initial state and the values the providers
  // return at that moment.
  public StartAppViewModel get(StartAppViewState initialState) {
    return newInstance(initialState, sessionHolderProvider.get(), dispatchersProvider.get());
  }

  // Overload for javax.inject providers; both are adapted to Provider2 before use.
  public static StartAppViewModel_Factory create(
      javax.inject.Provider<ActiveSessionHolder> sessionHolderProvider,
      javax.inject.Provider<CoroutineDispatchers> dispatchersProvider) {
    return new StartAppViewModel_Factory(ProviderAdapter.adapt(sessionHolderProvider), ProviderAdapter.adapt(dispatchersProvider));
  }

  public static StartAppViewModel_Factory create(
      Provider2<ActiveSessionHolder> sessionHolderProvider,
      Provider2<CoroutineDispatchers> dispatchersProvider) {
    return new StartAppViewModel_Factory(sessionHolderProvider, dispatchersProvider);
  }

  // Builds the view model from instances already at hand, with no providers involved.
  public static StartAppViewModel newInstance(StartAppViewState initialState,
      ActiveSessionHolder sessionHolder, CoroutineDispatchers dispatchers) {
    return new StartAppViewModel(initialState, sessionHolder, dispatchers);
  }
}
