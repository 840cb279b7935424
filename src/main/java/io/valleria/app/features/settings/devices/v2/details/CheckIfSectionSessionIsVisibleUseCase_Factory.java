/*
 * Supplies CheckIfSectionSessionIsVisibleUseCase objects through Dagger's Factory interface.
 * newInstance, and get through it, builds a new use case per call, while create returns the one
 * factory kept in InstanceHolder.
 */
package io.valleria.app.features.settings.devices.v2.details;

import dagger.internal.Factory;

public final class CheckIfSectionSessionIsVisibleUseCase_Factory implements Factory {
  @Override
  public CheckIfSectionSessionIsVisibleUseCase get() {
    return newInstance();
  }

  public static CheckIfSectionSessionIsVisibleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfSectionSessionIsVisibleUseCase newInstance() {
    return new CheckIfSectionSessionIsVisibleUseCase();
  }

  /**
   * Loading this holder on the first create call is what builds INSTANCE.
   */
  public static final class InstanceHolder {
    static final CheckIfSectionSessionIsVisibleUseCase_Factory INSTANCE = new CheckIfSectionSessionIsVisibleUseCase_Factory();

    private InstanceHolder() {}
  }
}
