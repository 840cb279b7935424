/*
 * Dagger factory for CanToggleNotificationsViaAccountDataUseCase, whose only dependency is a
 * GetNotificationSettingsAccountDataUpdatesUseCase. The provider is stored at construction and
 * queried only in get, so each use case receives whatever instance the provider returns at that
 * moment. newInstance bypasses the provider for callers that already hold the dependency.
 */
package io.valleria.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CanToggleNotificationsViaAccountDataUseCase_Factory implements Factory<CanToggleNotificationsViaAccountDataUseCase> {
  /**
   * Not resolved until get runs; any scoping or sharing comes from this provider, not from the
   * factory.
   */
  private final Provider<GetNotificationSettingsAccountDataUpdatesUseCase> getNotificationSettingsAccountDataUpdatesUseCaseProvider;

  public CanToggleNotificationsViaAccountDataUseCase_Factory(
      Provider<GetNotificationSettingsAccountDataUpdatesUseCase> getNotificationSettingsAccountDataUpdatesUseCaseProvider) {
    this.getNotificationSettingsAccountDataUpdatesUseCaseProvider = getNotificationSettingsAccountDataUpdatesUseCaseProvider;
  }

  /**
   * Each call asks the provider again and constructs a new use case around the result.
   */
  @Override
  public CanToggleNotificationsViaAccountDataUseCase get() {
    return newInstance(getNotificationSettingsAccountDataUpdatesUseCaseProvider.get());
  }

  /**
   * Overload for javax providers: wraps them into dagger Provider so both overloads end up in the same
   * constructor.
   */
  public static CanToggleNotificationsViaAccountDataUseCase_Factory create(
      javax.inject.Provider<GetNotificationSettingsAccountDataUpdatesUseCase> getNotificationSettingsAccountDataUpdatesUseCaseProvider) {
    return new CanToggleNotificationsViaAccountDataUseCase_Factory(Providers.asDaggerProvider(getNotificationSettingsAccountDataUpdatesUseCaseProvider));
  }

  /**
   * Keeps the dagger provider as given, with no adapter layer between get and the provider.
   */
  public static CanToggleNotificationsViaAccountDataUseCase_Factory create(
      Provider<GetNotificationSettingsAccountDataUpdatesUseCase> getNotificationSettingsAccountDataUpdatesUseCaseProvider) {
    return new CanToggleNotificationsViaAccountDataUseCase_Factory(getNotificationSettingsAccountDataUpdatesUseCaseProvider);
  }

  /**
   * Constructs directly from an already resolved dependency, with no provider lookup.
   */
  public static CanToggleNotificationsViaAccountDataUseCase newInstance(
      GetNotificationSettingsAccountDataUpdatesUseCase getNotificationSettingsAccountDataUpdatesUseCase) {
    return new CanToggleNotificationsViaAccountDataUseCase(getNotificationSettingsAccountDataUpdatesUseCase);
  }
}
