/*
 * Dagger factory for ToggleNotificationsUseCase, which needs four dependencies: the active session
 * holder, the pusher and account-data "check if can toggle" use cases, and the set account-data
 * use case. All four providers are stored at construction and queried only in get. Each get
 * therefore builds a new use case from whatever the providers return then. newInstance takes
 * already resolved dependencies directly.
 */
package io.valleria.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class ToggleNotificationsUseCase_Factory implements Factory<ToggleNotificationsUseCase> {
  /**
   * Queried first in get, before any of the use case providers.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  /**
   * Queried second; it shares a parameter position pattern with the account-data check, so keep
   * the two in constructor order.
   */
  private final Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider;

  /**
   * Queried third, after the pusher check provider.
   */
  private final Provider<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider;

  /**
   * Queried last; it is skipped entirely if any earlier provider throws.
   */
  private final Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  public ToggleNotificationsUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.checkIfCanToggleNotificationsViaPusherUseCaseProvider = checkIfCanToggleNotificationsViaPusherUseCaseProvider;
    this.checkIfCanToggleNotificationsViaAccountDataUseCaseProvider = checkIfCanToggleNotificationsViaAccountDataUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
  }

  /**
   * Arguments are resolved left to right. For example, if the account-data check provider throws,
   * the session holder and the pusher check have already been obtained, but the set use case
   * provider is never called and no use case is returned.
   */
  @Override
  public ToggleNotificationsUseCase get() {
    return newInstance(activeSessionHolderProvider.get(), checkIfCanToggleNotificationsViaPusherUseCaseProvider.get(), checkIfCanToggleNotificationsViaAccountDataUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get());
  }

  /**
   * Each javax provider is wrapped into dagger Provider separately; the argument order must match the
   * constructor, since the two check use cases must not be swapped.
   */
  public static ToggleNotificationsUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      javax.inject.Provider<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider,
      javax.inject.Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    return new ToggleNotificationsUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(checkIfCanToggleNotificationsViaPusherUseCaseProvider), Providers.asDaggerProvider(checkIfCanToggleNotificationsViaAccountDataUseCaseProvider), Providers.asDaggerProvider(setNotificationSettingsAccountDataUseCaseProvider));
  }

  /**
   * Takes providers already of type dagger Provider and stores them unchanged, so it skips the wrapping
   * the javax overload does.
   */
  public static ToggleNotificationsUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    return new ToggleNotificationsUseCase_Factory(activeSessionHolderProvider, checkIfCanToggleNotificationsViaPusherUseCaseProvider, checkIfCanToggleNotificationsViaAccountDataUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider);
  }

  /**
   * Builds the use case straight from four resolved dependencies, with no provider lookups.
   */
  public static ToggleNotificationsUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      CheckIfCanToggleNotificationsViaPusherUseCase checkIfCanToggleNotificationsViaPusherUseCase,
      CheckIfCanToggleNotificationsViaAccountDataUseCase checkIfCanToggleNotificationsViaAccountDataUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase) {
    return new ToggleNotificationsUseCase(activeSessionHolder, checkIfCanToggleNotificationsViaPusherUseCase, checkIfCanToggleNotificationsViaAccountDataUseCase, setNotificationSettingsAccountDataUseCase);
  }
}
