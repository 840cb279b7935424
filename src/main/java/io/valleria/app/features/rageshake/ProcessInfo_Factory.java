/*
 * Builds ProcessInfo objects with no dependencies; create returns the one shared factory held in
 * InstanceHolder, while get and newInstance make a new ProcessInfo on each call.
 */
package io.valleria.app.features.rageshake;

import dagger.internal.Factory;

public final class ProcessInfo_Factory implements Factory {
  @Override
  public ProcessInfo get() {
    return newInstance();
  }

  public static ProcessInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProcessInfo newInstance() {
    return new ProcessInfo();
  }

  public static final class InstanceHolder {
    static final ProcessInfo_Factory INSTANCE = new ProcessInfo_Factory();

    private InstanceHolder() {}
  }
}
