/*
 * Dagger factory for SetNotificationSettingsAccountDataUseCase, which takes no dependencies.
 * create returns one shared factory, and each get or newInstance call constructs a new use case.
 */
package io.valleria.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

public final class SetNotificationSettingsAccountDataUseCase_Factory implements Factory<SetNotificationSettingsAccountDataUseCase> {
  @Override
  public SetNotificationSettingsAccountDataUseCase get() {
    return newInstance();
  }

  public static SetNotificationSettingsAccountDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetNotificationSettingsAccountDataUseCase newInstance() {
    return new SetNotificationSettingsAccountDataUseCase();
  }

  /**
   * Holds the shared factory, built when the holder class is first initialized.
   */
  public static final class InstanceHolder {
    static final SetNotificationSettingsAccountDataUseCase_Factory INSTANCE = new SetNotificationSettingsAccountDataUseCase_Factory();

    private InstanceHolder() {}
  }
}
