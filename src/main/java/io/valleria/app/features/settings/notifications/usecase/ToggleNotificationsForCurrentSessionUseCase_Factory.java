package io.valleria.app.features.settings.notifications.usecase;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import di.ActiveSessionHolder;

import io.valleria.app.features.settings.devices.v2.notification.CheckIfCanToggleNotificationsViaPusherUseCase;
import io.valleria.app.features.settings.devices.v2.notification.DeleteNotificationSettingsAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.SetNotificationSettingsAccountDataUseCase;
import io.valleria.core.push.UnifiedPushHelper;

import javax.inject.Provider;

/**
 * Produces a new ToggleNotificationsForCurrentSessionUseCase on every get() and keeps no state of
 * its own. Whether the session holder or helpers are shared is decided by the providers supplied.
 */
public final class ToggleNotificationsForCurrentSessionUseCase_Factory implements Factory<ToggleNotificationsForCurrentSessionUseCase> {
  private final Provider2<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider2<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider2<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider;

  private final Provider2<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  private final Provider2<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider;

  public ToggleNotificationsForCurrentSessionUseCase_Factory(
      Provider2<ActiveSessionHolder> activeSessionHolderProvider,
      Provider2<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider2<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider2<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider2<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.checkIfCanToggleNotificationsViaPusherUseCaseProvider = checkIfCanToggleNotificationsViaPusherUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
    this.deleteNotificationSettingsAccountDataUseCaseProvider = deleteNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public ToggleNotificationsForCurrentSessionUseCase get() {
    // Five providers are resolved on each call, in constructor order. Adding or reordering a
    // dependency means changing this line, both create overloads and newInstance together.
    return newInstance(activeSessionHolderProvider.get(), unifiedPushHelperProvider.get(), checkIfCanToggleNotificationsViaPusherUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get(), deleteNotificationSettingsAccountDataUseCaseProvider.get());
  }

  public static ToggleNotificationsForCurrentSessionUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    // This overload takes javax.inject providers and wraps each through ProviderAdapter.adapt, so
    // the stored fields are uniformly Provider2.
    return new ToggleNotificationsForCurrentSessionUseCase_Factory(ProviderAdapter.adapt(activeSessionHolderProvider), ProviderAdapter.adapt(unifiedPushHelperProvider), ProviderAdapter.adapt(checkIfCanToggleNotificationsViaPusherUseCaseProvider), ProviderAdapter.adapt(setNotificationSettingsAccountDataUseCaseProvider), ProviderAdapter.adapt(deleteNotificationSettingsAccountDataUseCaseProvider));
  }

  public static ToggleNotificationsForCurrentSessionUseCase_Factory create(
      Provider2<ActiveSessionHolder> activeSessionHolderProvider,
      Provider2<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider2<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider2<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider2<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    // This overload takes Provider2 values that are already adapted and stores them unchanged.
    return new ToggleNotificationsForCurrentSessionUseCase_Factory(activeSessionHolderProvider, unifiedPushHelperProvider, checkIfCanToggleNotificationsViaPusherUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider, deleteNotificationSettingsAccountDataUseCaseProvider);
  }

  /**
   * Builds the use case directly from the session holder, the UnifiedPush helper, the pusher
   * check, and the set and delete account-data use cases, in that order.
   */
  public static ToggleNotificationsForCurrentSessionUseCase newInstance(
      ActiveSessionHolder activeSessionHolder, UnifiedPushHelper unifiedPushHelper,
      CheckIfCanToggleNotificationsViaPusherUseCase checkIfCanToggleNotificationsViaPusherUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase,
      DeleteNotificationSettingsAccountDataUseCase deleteNotificationSettingsAccountDataUseCase) {
    return new ToggleNotificationsForCurrentSessionUseCase(activeSessionHolder, unifiedPushHelper, checkIfCanToggleNotificationsViaPusherUseCase, setNotificationSettingsAccountDataUseCase, deleteNotificationSettingsAccountDataUseCase);
  }
}
