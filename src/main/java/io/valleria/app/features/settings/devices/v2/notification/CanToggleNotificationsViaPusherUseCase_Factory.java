/*
 * Dagger factory for CanToggleNotificationsViaPusherUseCase, which takes no dependencies. create
 * returns one shared factory, and each get or newInstance call constructs a new use case.
 */
package io.valleria.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

public final class CanToggleNotificationsViaPusherUseCase_Factory implements Factory<CanToggleNotificationsViaPusherUseCase> {
  @Override
  public CanToggleNotificationsViaPusherUseCase get() {
    return newInstance();
  }

  public static CanToggleNotificationsViaPusherUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CanToggleNotificationsViaPusherUseCase newInstance() {
    return new CanToggleNotificationsViaPusherUseCase();
  }

  /**
   * Holds the shared factory, built when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    static final CanToggleNotificationsViaPusherUseCase_Factory INSTANCE = new CanToggleNotificationsViaPusherUseCase_Factory();

    private InstanceHolder() {}
  }
}
