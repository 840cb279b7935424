/*
 * Supplies VectorSettingsDevicesViewNavigator instances through Dagger's Factory interface. get
 * and newInstance each construct a new navigator, while create always returns one shared factory.
 */
package io.valleria.app.features.settings.devices.v2;

import dagger.internal.Factory;

public final class VectorSettingsDevicesViewNavigator_Factory implements Factory {
  @Override
  public VectorSettingsDevicesViewNavigator get() {
    return newInstance();
  }

  public static VectorSettingsDevicesViewNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VectorSettingsDevicesViewNavigator newInstance() {
    return new VectorSettingsDevicesViewNavigator();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, the first time create reads it.
   */
  public static final class InstanceHolder {
    static final VectorSettingsDevicesViewNavigator_Factory INSTANCE = new VectorSettingsDevicesViewNavigator_Factory();

    private InstanceHolder() {}
  }
}
