/*
 * Adapts AppListViewModel_Factory to the AppListViewModel.Factory interface by passing the state
 * straight through to its get method.
 */
package io.valleria.app.features.home.room.list.home.apps;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AppListViewModel_Factory_Impl implements AppListViewModel.Factory {
  private final AppListViewModel_Factory delegateFactory;

  public AppListViewModel_Factory_Impl(AppListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppListViewModel create(AppListViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so every lookup from the
   * returned provider yields that same adapter. They differ only in which provider type they
   * return.
   */
  public static javax.inject.Provider<AppListViewModel.Factory> create(
      AppListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<AppListViewModel.Factory> createFactoryProvider(
      AppListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppListViewModel_Factory_Impl(delegateFactory));
  }
}
