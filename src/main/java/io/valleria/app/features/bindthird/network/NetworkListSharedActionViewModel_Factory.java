/*
 * Supplies NetworkListSharedActionViewModel instances, which need no dependencies.
 */
package io.valleria.app.features.bindthird.network;

import dagger.internal.Factory;

public final class NetworkListSharedActionViewModel_Factory implements Factory<NetworkListSharedActionViewModel> {
  @Override
  public NetworkListSharedActionViewModel get() {
    // Each get builds a new view model; only the factory is shared.
    return newInstance();
  }

  /**
   * Returns one shared factory held in a nested class, created when that class is first loaded.
   */
  public static NetworkListSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkListSharedActionViewModel newInstance() {
    return new NetworkListSharedActionViewModel();
  }

  public static final class InstanceHolder {
    static final NetworkListSharedActionViewModel_Factory INSTANCE = new NetworkListSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
