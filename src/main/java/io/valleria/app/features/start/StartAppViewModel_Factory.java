/*
 * Builds StartAppViewModel instances from a caller-supplied StartAppViewState plus two injected
 * dependencies. get combines the given initial state with fresh values from the session holder and
 * dispatcher providers, then passes all three to newInstance, which calls the constructor. The
 * static create overloads only wrap or keep the providers.
 */
package io.valleria.app.features.start;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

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
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public StartAppViewModel_Factory(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // initialState comes from the caller, not from a provider, which is why this factory takes an
  // argument instead of implementing a plain Provider.
  public StartAppViewModel get(StartAppViewState initialState) {
    return newInstance(initialState, sessionHolderProvider.get(), dispatchersProvider.get());
  }

  // Overload for javax.inject providers; both are adapted to dagger Provider before use.
  public static StartAppViewModel_Factory create(
      javax.inject.Provider<ActiveSessionHolder> sessionHolderProvider,
      javax.inject.Provider<CoroutineDispatchers> dispatchersProvider) {
    return new StartAppViewModel_Factory(Providers.asDaggerProvider(sessionHolderProvider), Providers.asDaggerProvider(dispatchersProvider));
  }

  public static StartAppViewModel_Factory create(
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new StartAppViewModel_Factory(sessionHolderProvider, dispatchersProvider);
  }

  // The argument order must match StartAppViewModel's constructor: state, session holder,
  // dispatchers.
  public static StartAppViewModel newInstance(StartAppViewState initialState,
      ActiveSessionHolder sessionHolder, CoroutineDispatchers dispatchers) {
    return new StartAppViewModel(initialState, sessionHolder, dispatchers);
  }
}
