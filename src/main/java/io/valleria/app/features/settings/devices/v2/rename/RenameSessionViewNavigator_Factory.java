/*
 * Supplies RenameSessionViewNavigator through its no-argument constructor. The factory itself is a
 * single shared instance held in InstanceHolder, while each get() returns a new navigator.
 */
package io.valleria.app.features.settings.devices.v2.rename;

import dagger.internal.Factory;

public final class RenameSessionViewNavigator_Factory implements Factory {
  @Override
  public RenameSessionViewNavigator get() {
    return newInstance();
  }

  public static RenameSessionViewNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenameSessionViewNavigator newInstance() {
    return new RenameSessionViewNavigator();
  }

  /**
   * INSTANCE is created when this holder class is first initialised, and the JVM's
   * class-initialisation rules make that creation happen once.
   */
  public static final class InstanceHolder {
    static final RenameSessionViewNavigator_Factory INSTANCE = new RenameSessionViewNavigator_Factory();

    private InstanceHolder() {}
  }
}
