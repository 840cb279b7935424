/*
 * Dagger factory for CheckIfCanToggleNotificationsViaAccountDataUseCase, which depends on one
 * GetNotificationSettingsAccountDataUseCase. The provider is kept and only queried inside get.
 * Each get therefore builds a new use case around whatever the provider returns then. newInstance
 * serves callers that already hold the dependency.
 */
package io.valleria.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory implements Factory<CheckIfCanToggleNotificationsViaAccountDataUseCase> {
  /**
   * Resolved lazily in get; whether successive use cases share one dependency depends on this
   * provider's scoping.
   */
  private final Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider;

  public CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider) {
    this.getNotificationSettingsAccountDataUseCaseProvider = getNotificationSettingsAccountDataUseCaseProvider;
  }

  /**
   * Queries the provider on every call; an exception from the provider propagates and no use case
   * is built.
   */
  @Override
  public CheckIfCanToggleNotificationsViaAccountDataUseCase get() {
    return newInstance(getNotificationSettingsAccountDataUseCaseProvider.get());
  }

  /**
   * Adapts a javax provider into dagger Provider so that both overloads reach the same constructor.
   */
  public static CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory create(
      javax.inject.Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider) {
    return new CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory(Providers.asDaggerProvider(getNotificationSettingsAccountDataUseCaseProvider));
  }

  /**
   * Stores the dagger provider unchanged, skipping the adapter the javax overload adds.
   */
  public static CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory create(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider) {
    return new CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory(getNotificationSettingsAccountDataUseCaseProvider);
  }

  public static CheckIfCanToggleNotificationsViaAccountDataUseCase newInstance(
      GetNotificationSettingsAccountDataUseCase getNotificationSettingsAccountDataUseCase) {
    return new CheckIfCanToggleNotificationsViaAccountDataUseCase(getNotificationSettingsAccountDataUseCase);
  }
}
