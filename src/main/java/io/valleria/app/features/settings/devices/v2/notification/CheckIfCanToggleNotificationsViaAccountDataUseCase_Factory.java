package io.valleria.app.features.settings.devices.v2.notification;

import internal.Factory;
import internal.Provider2;
import internal.ProviderAdapter;

import javax.inject.Provider;

/**
 * Queries its single provider on each get(), so every call yields a new use case around whatever
 * that provider returns.
 */
public final class CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory implements Factory<CheckIfCanToggleNotificationsViaAccountDataUseCase> {
  private final Provider2<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider;

  public CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory(
      Provider2<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider) {
    this.getNotificationSettingsAccountDataUseCaseProvider = getNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public CheckIfCanToggleNotificationsViaAccountDataUseCase get() {
    return newInstance(getNotificationSettingsAccountDataUseCaseProvider.get());
  }

  /**
   * Adapts a javax provider into Provider2 so that both overloads reach the same constructor.
   */
  public static CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory create(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider) {
    return new CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory(ProviderAdapter.wrap(getNotificationSettingsAccountDataUseCaseProvider));
  }

  public static CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory create(
      Provider2<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider) {
    return new CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory(getNotificationSettingsAccountDataUseCaseProvider);
  }

  /**
   * Builds from an instance already at hand, with no provider lookup.
   */
  public static CheckIfCanToggleNotificationsViaAccountDataUseCase newInstance(
      GetNotificationSettingsAccountDataUseCase getNotificationSettingsAccountDataUseCase) {
    return new CheckIfCanToggleNotificationsViaAccountDataUseCase(getNotificationSettingsAccountDataUseCase);
  }
}
