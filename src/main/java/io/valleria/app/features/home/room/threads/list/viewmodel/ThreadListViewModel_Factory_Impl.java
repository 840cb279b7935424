/*
 * Adapts ThreadListViewModel_Factory to the ThreadListViewModel.Factory interface by forwarding
 * create(initialState) to the delegate's get.
 */
package io.valleria.app.features.home.room.threads.list.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ThreadListViewModel_Factory_Impl implements ThreadListViewModel.Factory {
  private final ThreadListViewModel_Factory delegateFactory;

  public ThreadListViewModel_Factory_Impl(ThreadListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThreadListViewModel create(final ThreadListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * InstanceFactory wraps a single Impl, so the returned provider hands out that same object every
   * time. The two static methods differ only in returning a javax.inject or a Dagger Provider.
   */
  public static Provider<ThreadListViewModel.Factory> create(
      ThreadListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreadListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ThreadListViewModel.Factory> createFactoryProvider(
      ThreadListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreadListViewModel_Factory_Impl(delegateFactory));
  }
}
