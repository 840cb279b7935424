/*
 * Supplies CheckIfSectionDeviceIsVisibleUseCase objects through Dagger's Factory interface. get
 * delegates to newInstance, which builds a new use case on each call, and create hands back one
 * shared factory.
 */
package io.valleria.app.features.settings.devices.v2.details;

import dagger.internal.Factory;

public final class CheckIfSectionDeviceIsVisibleUseCase_Factory implements Factory {
  @Override
  public CheckIfSectionDeviceIsVisibleUseCase get() {
    return newInstance();
  }

  public static CheckIfSectionDeviceIsVisibleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfSectionDeviceIsVisibleUseCase newInstance() {
    return new CheckIfSectionDeviceIsVisibleUseCase();
  }

  /**
   * The JVM creates INSTANCE when create first reads this holder.
   */
  public static final class InstanceHolder {
    static final CheckIfSectionDeviceIsVisibleUseCase_Factory INSTANCE = new CheckIfSectionDeviceIsVisibleUseCase_Factory();

    private InstanceHolder() {}
  }
}
