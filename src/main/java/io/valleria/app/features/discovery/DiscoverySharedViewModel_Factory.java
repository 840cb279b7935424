/*
 * Supplies DiscoverySharedViewModel for Dagger: get and newInstance each build a fresh view model
 * with no arguments, while create always returns the one factory held in a lazily loaded holder
 * class.
 */
package io.valleria.app.features.discovery;

import dagger.internal.Factory;

public final class DiscoverySharedViewModel_Factory implements Factory<DiscoverySharedViewModel> {
  @Override
  public DiscoverySharedViewModel get() {
    return newInstance();
  }

  public static DiscoverySharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverySharedViewModel newInstance() {
    return new DiscoverySharedViewModel();
  }

  public static final class InstanceHolder {
    static final DiscoverySharedViewModel_Factory INSTANCE = new DiscoverySharedViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
