/*
 * Creates ReAuthHelper, which takes no dependencies. create always returns the one shared factory
 * held in InstanceHolder, while get and newInstance build a new ReAuthHelper on each call.
 */
package io.valleria.app.features.login;

import dagger.internal.Factory;

public final class ReAuthHelper_Factory implements Factory<ReAuthHelper> {
  @Override
  public ReAuthHelper get() {
    return newInstance();
  }

  public static ReAuthHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReAuthHelper newInstance() {
    return new ReAuthHelper();
  }

  /**
   * The nested holder defers building the shared factory until create first touches it. It relies
   * on Java class initialization happening once and in a thread-safe way.
   */
  public static final class InstanceHolder {
    static final ReAuthHelper_Factory INSTANCE = new ReAuthHelper_Factory();

    private InstanceHolder() {
    }
  }
}
