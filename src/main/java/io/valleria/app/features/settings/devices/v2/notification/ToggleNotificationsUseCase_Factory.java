package io.valleria.app.features.settings.devices.v2.notification;

import internal.Factory;
import internal.Provider2;
import internal.ProviderAdapter;

import di.ActiveSessionHolder;

import javax.inject.Provider;

/**
 * Needs the session holder and three use cases; every get() queries all four providers again and
 * builds a new toggle use case.
 */
public final class ToggleNotificationsUseCase_Factory implements Factory<ToggleNotificationsUseCase> {
  private final Provider2<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider2<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider;

  private final Provider2<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider;

  private final Provider2<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  public ToggleNotificationsUseCase_Factory(
      Provider2<ActiveSessionHolder> activeSessionHolderProvider,
      Provider2<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider2<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider,
      Provider2<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.checkIfCanToggleNotificationsViaPusherUseCaseProvider = checkIfCanToggleNotificationsViaPusherUseCaseProvider;
    this.checkIfCanToggleNotificationsViaAccountDataUseCaseProvider = checkIfCanToggleNotificationsViaAccountDataUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public ToggleNotificationsUseCase get() {
    // Providers are queried left to right in constructor order: session holder, pusher check,
    // account-data check, then setter. A provider with side effects runs in that order.
    return newInstance(activeSessionHolderProvider.get(), checkIfCanToggleNotificationsViaPusherUseCaseProvider.get(), checkIfCanToggleNotificationsViaAccountDataUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get());
  }

  /**
   * Each javax provider is wrapped into Provider2 separately; the argument order must match the
   * constructor, since the two check use cases must not be swapped.
   */
  public static ToggleNotificationsUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    return new ToggleNotificationsUseCase_Factory(ProviderAdapter.wrap(activeSessionHolderProvider), ProviderAdapter.wrap(checkIfCanToggleNotificationsViaPusherUseCaseProvider), ProviderAdapter.wrap(checkIfCanToggleNotificationsViaAccountDataUseCaseProvider), ProviderAdapter.wrap(setNotificationSettingsAccountDataUseCaseProvider));
  }

  /**
   * Takes providers already of type Provider2 and stores them unchanged, so it skips the wrapping
   * the javax overload does.
   */
  public static ToggleNotificationsUseCase_Factory create(
      Provider2<ActiveSessionHolder> activeSessionHolderProvider,
      Provider2<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider2<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider,
      Provider2<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    return new ToggleNotificationsUseCase_Factory(activeSessionHolderProvider, checkIfCanToggleNotificationsViaPusherUseCaseProvider, checkIfCanToggleNotificationsViaAccountDataUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider);
  }

  /**
   * Builds from instances already at hand; the session holder is passed as given, with no provider
   * lookup.
   */
  public static ToggleNotificationsUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      CheckIfCanToggleNotificationsViaPusherUseCase checkIfCanToggleNotificationsViaPusherUseCase,
      CheckIfCanToggleNotificationsViaAccountDataUseCase checkIfCanToggleNotificationsViaAccountDataUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase) {
    return new ToggleNotificationsUseCase(activeSessionHolder, checkIfCanToggleNotificationsViaPusherUseCase, checkIfCanToggleNotificationsViaAccountDataUseCase, setNotificationSettingsAccountDataUseCase);
  }
}
