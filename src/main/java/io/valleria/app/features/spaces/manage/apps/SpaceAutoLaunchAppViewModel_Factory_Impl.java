/*
 * Adapts SpaceAutoLaunchAppViewModel_Factory to the SpaceAutoLaunchAppViewModel.Factory interface,
 * so callers can create view models from a state alone. create(state) forwards to the delegate's
 * get, which fills in the other dependencies from its providers. The static methods wrap one
 * adapter in an InstanceFactory provider.
 */
package io.valleria.app.features.spaces.manage.apps;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SpaceAutoLaunchAppViewModel_Factory_Impl implements SpaceAutoLaunchAppViewModel.Factory {
  /**
   * Held for the adapter's whole lifetime, and every create call goes through this same delegate.
   */
  private final SpaceAutoLaunchAppViewModel_Factory delegateFactory;

  public SpaceAutoLaunchAppViewModel_Factory_Impl(SpaceAutoLaunchAppViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceAutoLaunchAppViewModel create(SpaceAutoLaunchAppViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both overloads wrap the same kind of instance with InstanceFactory.create and differ only in the declared
   * return type.
   */
  public static javax.inject.Provider<SpaceAutoLaunchAppViewModel.Factory> create(
      SpaceAutoLaunchAppViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceAutoLaunchAppViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SpaceAutoLaunchAppViewModel.Factory> createFactoryProvider(
      SpaceAutoLaunchAppViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceAutoLaunchAppViewModel_Factory_Impl(delegateFactory));
  }
}
