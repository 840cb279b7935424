/*
 * Supplies CheckIfSectionApplicationIsVisibleUseCase objects through Dagger's Factory interface.
 * Every get or newInstance call builds a new use case with its no-argument constructor, and create
 * returns a single shared factory.
 */
package io.valleria.app.features.settings.devices.v2.details;

import dagger.internal.Factory;

public final class CheckIfSectionApplicationIsVisibleUseCase_Factory implements Factory {
  @Override
  public CheckIfSectionApplicationIsVisibleUseCase get() {
    return newInstance();
  }

  public static CheckIfSectionApplicationIsVisibleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfSectionApplicationIsVisibleUseCase newInstance() {
    return new CheckIfSectionApplicationIsVisibleUseCase();
  }

  /**
   * INSTANCE is built when create first touches this holder class.
   */
  public static final class InstanceHolder {
    static final CheckIfSectionApplicationIsVisibleUseCase_Factory INSTANCE = new CheckIfSectionApplicationIsVisibleUseCase_Factory();

    private InstanceHolder() {}
  }
}
