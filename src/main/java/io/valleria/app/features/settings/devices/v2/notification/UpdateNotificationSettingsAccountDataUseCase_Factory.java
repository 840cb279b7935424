/*
 * Dagger factory for UpdateNotificationSettingsAccountDataUseCase, which depends on app settings,
 * the UnifiedPushHelper and the get, set and delete account-data use cases. All five providers are
 * stored at construction and queried only in get. Each get builds a new use case from what they
 * return then. The delete use case's own factory also takes get and set providers, so whether
 * these instances are shared depends on how the providers are scoped.
 */
package io.valleria.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.push.UnifiedPushHelper;
import io.valleria.core.settings.AppSettings;

public final class UpdateNotificationSettingsAccountDataUseCase_Factory implements Factory<UpdateNotificationSettingsAccountDataUseCase> {
  /**
   * Typed as AppSettings and handed to the constructor's vectorPreferences parameter; it is
   * resolved first in get.
   */
  private final Provider<AppSettings> vectorPreferencesProvider;

  /**
   * Resolved second in get, right after the settings provider.
   */
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  /**
   * Also used by the delete use case's factory; with the unscoped factory shown here, this and
   * that dependency are separate instances.
   */
  private final Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider;

  /**
   * Resolved fourth; like the get provider, it can also feed the delete use case through its own
   * factory.
   */
  private final Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  /**
   * Resolved last, so it is never queried if any earlier provider throws.
   */
  private final Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider;

  public UpdateNotificationSettingsAccountDataUseCase_Factory(
      Provider<AppSettings> vectorPreferencesProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.getNotificationSettingsAccountDataUseCaseProvider = getNotificationSettingsAccountDataUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
    this.deleteNotificationSettingsAccountDataUseCaseProvider = deleteNotificationSettingsAccountDataUseCaseProvider;
  }

  /**
   * The five providers are queried left to right on every call. For example, with the unscoped
   * factories shown, one get yields a delete use case holding its own get and set instances, in
   * addition to the two passed here directly.
   */
  @Override
  public UpdateNotificationSettingsAccountDataUseCase get() {
    return newInstance(vectorPreferencesProvider.get(), unifiedPushHelperProvider.get(), getNotificationSettingsAccountDataUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get(), deleteNotificationSettingsAccountDataUseCaseProvider.get());
  }

  /**
   * Wraps each javax provider into dagger Provider one by one; keep the order in line with the
   * constructor's parameters when adding or removing a dependency.
   */
  public static UpdateNotificationSettingsAccountDataUseCase_Factory create(
      javax.inject.Provider<AppSettings> vectorPreferencesProvider,
      javax.inject.Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      javax.inject.Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      javax.inject.Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      javax.inject.Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    return new UpdateNotificationSettingsAccountDataUseCase_Factory(Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(unifiedPushHelperProvider), Providers.asDaggerProvider(getNotificationSettingsAccountDataUseCaseProvider), Providers.asDaggerProvider(setNotificationSettingsAccountDataUseCaseProvider), Providers.asDaggerProvider(deleteNotificationSettingsAccountDataUseCaseProvider));
  }

  /**
   * Takes dagger Provider instances as they are and stores them without wrapping, ending in the same
   * constructor as the javax overload.
   */
  public static UpdateNotificationSettingsAccountDataUseCase_Factory create(
      Provider<AppSettings> vectorPreferencesProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    return new UpdateNotificationSettingsAccountDataUseCase_Factory(vectorPreferencesProvider, unifiedPushHelperProvider, getNotificationSettingsAccountDataUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider, deleteNotificationSettingsAccountDataUseCaseProvider);
  }

  /**
   * Builds the use case directly from five resolved dependencies. The three account-data use cases
   * have distinct types, so swapping them would not compile.
   */
  public static UpdateNotificationSettingsAccountDataUseCase newInstance(
      AppSettings vectorPreferences, UnifiedPushHelper unifiedPushHelper,
      GetNotificationSettingsAccountDataUseCase getNotificationSettingsAccountDataUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase,
      DeleteNotificationSettingsAccountDataUseCase deleteNotificationSettingsAccountDataUseCase) {
    return new UpdateNotificationSettingsAccountDataUseCase(vectorPreferences, unifiedPushHelper, getNotificationSettingsAccountDataUseCase, setNotificationSettingsAccountDataUseCase, deleteNotificationSettingsAccountDataUseCase);
  }
}
