/*
 * Dagger factory for GetNotificationSettingsAccountDataUpdatesUseCase, which takes no
 * dependencies. create returns one shared factory, and each get or newInstance call constructs a
 * new use case.
 */
package io.valleria.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

public final class GetNotificationSettingsAccountDataUpdatesUseCase_Factory implements Factory<GetNotificationSettingsAccountDataUpdatesUseCase> {
  @Override
  public GetNotificationSettingsAccountDataUpdatesUseCase get() {
    return newInstance();
  }

  public static GetNotificationSettingsAccountDataUpdatesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetNotificationSettingsAccountDataUpdatesUseCase newInstance() {
    return new GetNotificationSettingsAccountDataUpdatesUseCase();
  }

  /**
   * Holds the shared factory, built when the holder class is first initialized.
   */
  public static final class InstanceHolder {
    static final GetNotificationSettingsAccountDataUpdatesUseCase_Factory INSTANCE = new GetNotificationSettingsAccountDataUpdatesUseCase_Factory();

    private InstanceHolder() {}
  }
}
