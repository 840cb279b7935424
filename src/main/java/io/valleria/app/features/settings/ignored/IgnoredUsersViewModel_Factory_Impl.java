/*
 * Exposes the delegate factory through the IgnoredUsersViewModel.Factory interface, so callers
 * supply only the initial state.
 */
package io.valleria.app.features.settings.ignored;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class IgnoredUsersViewModel_Factory_Impl implements IgnoredUsersViewModel.Factory {
  private final IgnoredUsersViewModel_Factory delegateFactory;

  public IgnoredUsersViewModel_Factory_Impl(IgnoredUsersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IgnoredUsersViewModel create(IgnoredUsersViewState initialState) {
    // Passes the state through unchanged; the delegate adds the Session.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<IgnoredUsersViewModel.Factory> create(
      IgnoredUsersViewModel_Factory delegateFactory) {
    // Every get() on the returned provider yields this one Impl object.
    return InstanceFactory.create(new IgnoredUsersViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger Provider.
   */
  public static Provider<IgnoredUsersViewModel.Factory> createFactoryProvider(
      IgnoredUsersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IgnoredUsersViewModel_Factory_Impl(delegateFactory));
  }
}
