/*
 * Supplies SimpleSpaceListSharedActionViewModel instances with no dependencies: create returns one
 * shared factory, and get builds a new view model on every call.
 */
package io.valleria.app.features.spaces;

import dagger.internal.Factory;

public final class SimpleSpaceListSharedActionViewModel_Factory implements Factory<SimpleSpaceListSharedActionViewModel> {
  @Override
  public SimpleSpaceListSharedActionViewModel get() {
    return newInstance();
  }

  public static SimpleSpaceListSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleSpaceListSharedActionViewModel newInstance() {
    return new SimpleSpaceListSharedActionViewModel();
  }

  /**
   * INSTANCE is built when this holder class is first used, not when the factory class loads.
   */
  public static final class InstanceHolder {
    static final SimpleSpaceListSharedActionViewModel_Factory INSTANCE = new SimpleSpaceListSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
