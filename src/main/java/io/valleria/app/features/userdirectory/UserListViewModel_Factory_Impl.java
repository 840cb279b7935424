/*
 * Implements UserListViewModel.Factory by forwarding create(initialState) to the
 * UserListViewModel_Factory it wraps. Both static methods wrap a new instance in an
 * InstanceFactory, whose provider returns that same object on every get. They differ only in the
 * Provider type they return.
 */
package io.valleria.app.features.userdirectory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class UserListViewModel_Factory_Impl implements UserListViewModel.Factory {
  private final UserListViewModel_Factory delegateFactory;

  public UserListViewModel_Factory_Impl(UserListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserListViewModel create(UserListViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<UserListViewModel.Factory> create(UserListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<UserListViewModel.Factory> createFactoryProvider(
      UserListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserListViewModel_Factory_Impl(delegateFactory));
  }
}
