/*
 * Supplies VectorCustomEventTypesProvider instances, which need no dependencies.
 */
package io.valleria.app.features.configuration;

import dagger.internal.Factory;

public final class VectorCustomEventTypesProvider_Factory implements Factory<VectorCustomEventTypesProvider> {
  @Override
  public VectorCustomEventTypesProvider get() {
    return newInstance();
  }

  public static VectorCustomEventTypesProvider_Factory create() {
    // Every create call returns the one factory held in InstanceHolder, created when that class is
    // first loaded. get() still builds a new provider object each time.
    return InstanceHolder.INSTANCE;
  }

  public static VectorCustomEventTypesProvider newInstance() {
    return new VectorCustomEventTypesProvider();
  }

  public static final class InstanceHolder {
    static final VectorCustomEventTypesProvider_Factory INSTANCE = new VectorCustomEventTypesProvider_Factory();

    private InstanceHolder() {}
  }
}
