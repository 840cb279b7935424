/*
 * Dagger factory for CheckIfCanToggleNotificationsViaPusherUseCase, which has no dependencies.
 * create hands out one shared factory instance, and each get or newInstance call constructs a new
 * use case.
 */
package io.valleria.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

public final class CheckIfCanToggleNotificationsViaPusherUseCase_Factory implements Factory<CheckIfCanToggleNotificationsViaPusherUseCase> {
  @Override
  public CheckIfCanToggleNotificationsViaPusherUseCase get() {
    return newInstance();
  }

  public static CheckIfCanToggleNotificationsViaPusherUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfCanToggleNotificationsViaPusherUseCase newInstance() {
    return new CheckIfCanToggleNotificationsViaPusherUseCase();
  }

  /**
   * Holds the shared factory, built when the holder class is first initialized.
   */
  public static final class InstanceHolder {
    static final CheckIfCanToggleNotificationsViaPusherUseCase_Factory INSTANCE = new CheckIfCanToggleNotificationsViaPusherUseCase_Factory();

    private InstanceHolder() {}
  }
}
