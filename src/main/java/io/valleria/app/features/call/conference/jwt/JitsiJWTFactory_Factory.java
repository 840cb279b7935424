/*
 * Dagger factory for JitsiJWTFactory, which has no dependencies. create always returns the one
 * shared factory from InstanceHolder, while get and newInstance build a new JitsiJWTFactory on
 * each call.
 */
package io.valleria.app.features.call.conference.jwt;

import dagger.internal.Factory;

public final class JitsiJWTFactory_Factory implements Factory<JitsiJWTFactory> {
  @Override
  public JitsiJWTFactory get() {
    return newInstance();
  }

  public static JitsiJWTFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JitsiJWTFactory newInstance() {
    return new JitsiJWTFactory();
  }

  // Lazily initialised singleton holder.
  public static final class InstanceHolder {
    static final JitsiJWTFactory_Factory INSTANCE = new JitsiJWTFactory_Factory();

    private InstanceHolder() {}
  }
}
