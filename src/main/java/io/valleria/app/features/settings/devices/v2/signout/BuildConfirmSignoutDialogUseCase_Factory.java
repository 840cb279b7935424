/*
 * Supplies new BuildConfirmSignoutDialogUseCase objects for dagger. The use case needs no
 * dependencies, so create() always hands out one shared factory, while get() and newInstance()
 * build a fresh use case on every call.
 */
package io.valleria.app.features.settings.devices.v2.signout;

import dagger.internal.Factory;

public final class BuildConfirmSignoutDialogUseCase_Factory implements Factory<BuildConfirmSignoutDialogUseCase> {
  @Override
  public BuildConfirmSignoutDialogUseCase get() {
    return newInstance();
  }

  public static BuildConfirmSignoutDialogUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildConfirmSignoutDialogUseCase newInstance() {
    return new BuildConfirmSignoutDialogUseCase();
  }

  /**
   * INSTANCE sits in a nested class, so it is built only when create() first reads it, and the JVM
   * runs that initialization once for all callers.
   */
  public static final class InstanceHolder {
    static final BuildConfirmSignoutDialogUseCase_Factory INSTANCE = new BuildConfirmSignoutDialogUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
