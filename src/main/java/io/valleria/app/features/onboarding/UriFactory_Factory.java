/*
 * Supplies UriFactory instances, which need no dependencies, through one shared factory object.
 */
package io.valleria.app.features.onboarding;

import dagger.internal.Factory;

public final class UriFactory_Factory implements Factory<UriFactory> {
  @Override
  public UriFactory get() {
    // Builds a new UriFactory on every call; only the factory itself is shared.
    return newInstance();
  }

  public static UriFactory_Factory create() {
    // Returns the same instance every time; it is created when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static UriFactory newInstance() {
    return new UriFactory();
  }

  public static final class InstanceHolder {
    static final UriFactory_Factory INSTANCE = new UriFactory_Factory();

    private InstanceHolder() {
    }
  }
}
