/*
 * Dagger factory for GetNotificationSettingsAccountDataUseCase, which takes no dependencies.
 * create returns one shared factory, and each get or newInstance constructs a new use case.
 */
package io.valleria.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

public final class GetNotificationSettingsAccountDataUseCase_Factory implements Factory<GetNotificationSettingsAccountDataUseCase> {
  @Override
  public GetNotificationSettingsAccountDataUseCase get() {
    return newInstance();
  }

  public static GetNotificationSettingsAccountDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetNotificationSettingsAccountDataUseCase newInstance() {
    return new GetNotificationSettingsAccountDataUseCase();
  }

  /**
   * Holds the shared factory, built when the holder class is first initialized.
   */
  public static final class InstanceHolder {
    static final GetNotificationSettingsAccountDataUseCase_Factory INSTANCE = new GetNotificationSettingsAccountDataUseCase_Factory();

    private InstanceHolder() {}
  }
}
