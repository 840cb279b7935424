/*
 * Creates ToggleNotificationsForCurrentSessionUseCase objects from five dependencies: the
 * ActiveSessionHolder, a UnifiedPushHelper, and three use cases from the devices notification
 * package. The providers are stored at construction and read only inside get(), which resolves all
 * five in a fixed order and forwards them to newInstance. newInstance is the only path here to the
 * use case constructor, so a change to that constructor must be matched there and in get(). The
 * two create overloads differ only in whether the incoming providers must first be adapted to the
 * dagger type.
 */
package io.valleria.app.features.settings.notifications.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.settings.devices.v2.notification.CheckIfCanToggleNotificationsViaPusherUseCase;
import io.valleria.app.features.settings.devices.v2.notification.DeleteNotificationSettingsAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.SetNotificationSettingsAccountDataUseCase;
import io.valleria.core.push.UnifiedPushHelper;

/**
 * Nothing changes after construction, because all five provider fields are final and set once.
 */
public final class ToggleNotificationsForCurrentSessionUseCase_Factory implements Factory<ToggleNotificationsForCurrentSessionUseCase> {
  /**
   * Read on every get(), so each new use case receives whatever session holder the provider
   * returns at that moment.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider;

  private final Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  private final Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider;

  /**
   * The parameter order is shared by both create overloads and by newInstance. Each parameter has
   * a distinct type, so an ordering mistake is caught at compile time.
   */
  public ToggleNotificationsForCurrentSessionUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    // These are plain assignments. No provider is called here, so building the factory never
    // triggers creation of any dependency.
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.checkIfCanToggleNotificationsViaPusherUseCaseProvider = checkIfCanToggleNotificationsViaPusherUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
    this.deleteNotificationSettingsAccountDataUseCaseProvider = deleteNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public ToggleNotificationsForCurrentSessionUseCase get() {
    // Each call reads all five providers once, in field order, and returns a new use case object.
    // A provider that throws stops construction before newInstance runs.
    return newInstance(activeSessionHolderProvider.get(), unifiedPushHelperProvider.get(), checkIfCanToggleNotificationsViaPusherUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get(), deleteNotificationSettingsAccountDataUseCaseProvider.get());
  }

  public static ToggleNotificationsForCurrentSessionUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      javax.inject.Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      javax.inject.Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      javax.inject.Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    // This overload takes javax.inject providers and wraps each through Providers.asDaggerProvider, so
    // the stored fields are uniformly dagger Provider.
    return new ToggleNotificationsForCurrentSessionUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(unifiedPushHelperProvider), Providers.asDaggerProvider(checkIfCanToggleNotificationsViaPusherUseCaseProvider), Providers.asDaggerProvider(setNotificationSettingsAccountDataUseCaseProvider), Providers.asDaggerProvider(deleteNotificationSettingsAccountDataUseCaseProvider));
  }

  public static ToggleNotificationsForCurrentSessionUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    // This overload takes dagger Provider values that are already adapted and stores them unchanged.
    return new ToggleNotificationsForCurrentSessionUseCase_Factory(activeSessionHolderProvider, unifiedPushHelperProvider, checkIfCanToggleNotificationsViaPusherUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider, deleteNotificationSettingsAccountDataUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the use case without any
   * provider.
   */
  public static ToggleNotificationsForCurrentSessionUseCase newInstance(
      ActiveSessionHolder activeSessionHolder, UnifiedPushHelper unifiedPushHelper,
      CheckIfCanToggleNotificationsViaPusherUseCase checkIfCanToggleNotificationsViaPusherUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase,
      DeleteNotificationSettingsAccountDataUseCase deleteNotificationSettingsAccountDataUseCase) {
    return new ToggleNotificationsForCurrentSessionUseCase(activeSessionHolder, unifiedPushHelper, checkIfCanToggleNotificationsViaPusherUseCase, setNotificationSettingsAccountDataUseCase, deleteNotificationSettingsAccountDataUseCase);
  }
}
