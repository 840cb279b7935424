/*
 * Dagger factory for FilterDevicesUseCase, which takes no dependencies. One shared factory
 * instance is created lazily, and each get call builds a new use case.
 */
package io.valleria.app.features.settings.devices.v2.filter;

import dagger.internal.Factory;

public final class FilterDevicesUseCase_Factory implements Factory<FilterDevicesUseCase> {
  @Override
  public FilterDevicesUseCase get() {
    return newInstance();
  }

  public static FilterDevicesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDevicesUseCase newInstance() {
    return new FilterDevicesUseCase();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE the first time this class is used, so create needs
   * no locking.
   */
  public static final class InstanceHolder {
    static final FilterDevicesUseCase_Factory INSTANCE = new FilterDevicesUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
