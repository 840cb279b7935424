/*
 * Supplies PolicyController objects, which need no dependencies: get() makes a new instance on
 * every call. create() returns one shared factory, built on first use of the holder class.
 */
package io.valleria.app.features.login.terms;

import dagger.internal.Factory;

public final class PolicyController_Factory implements Factory<PolicyController> {
  @Override
  public PolicyController get() {
    return newInstance();
  }

  public static PolicyController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyController newInstance() {
    return new PolicyController();
  }

  public static final class InstanceHolder {
    static final PolicyController_Factory INSTANCE = new PolicyController_Factory();

    private InstanceHolder() {
    }
  }
}
