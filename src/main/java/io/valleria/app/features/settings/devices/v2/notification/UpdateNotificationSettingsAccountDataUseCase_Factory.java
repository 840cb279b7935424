package io.valleria.app.features.settings.devices.v2.notification;

import internal.Factory;
import internal.Provider2;
import internal.ProviderAdapter;

import io.valleria.core.push.UnifiedPushHelper;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

/**
 * Holds five providers, from preferences and the push helper to the get, set and delete use cases;
 * every get() asks all of them again for a new instance.
 */
public final class UpdateNotificationSettingsAccountDataUseCase_Factory implements Factory<UpdateNotificationSettingsAccountDataUseCase> {
  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  private final Provider2<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider2<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider;

  private final Provider2<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  private final Provider2<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider;

  public UpdateNotificationSettingsAccountDataUseCase_Factory(
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider2<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider2<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider2<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.getNotificationSettingsAccountDataUseCaseProvider = getNotificationSettingsAccountDataUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
    this.deleteNotificationSettingsAccountDataUseCaseProvider = deleteNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public UpdateNotificationSettingsAccountDataUseCase get() {
    // Arguments follow constructor order: preferences, push helper, then get, set and delete.
    // Providers with side effects are called in this sequence.
    return newInstance(vectorPreferencesProvider.get(), unifiedPushHelperProvider.get(), getNotificationSettingsAccountDataUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get(), deleteNotificationSettingsAccountDataUseCaseProvider.get());
  }

  /**
   * Wraps each javax provider into Provider2 one by one; keep the order in line with the
   * constructor's parameters when adding or removing a dependency.
   */
  public static UpdateNotificationSettingsAccountDataUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    return new UpdateNotificationSettingsAccountDataUseCase_Factory(ProviderAdapter.wrap(vectorPreferencesProvider), ProviderAdapter.wrap(unifiedPushHelperProvider), ProviderAdapter.wrap(getNotificationSettingsAccountDataUseCaseProvider), ProviderAdapter.wrap(setNotificationSettingsAccountDataUseCaseProvider), ProviderAdapter.wrap(deleteNotificationSettingsAccountDataUseCaseProvider));
  }

  /**
   * Takes Provider2 instances as they are and stores them without wrapping, ending in the same
   * constructor as the javax overload.
   */
  public static UpdateNotificationSettingsAccountDataUseCase_Factory create(
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider2<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider2<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider2<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    return new UpdateNotificationSettingsAccountDataUseCase_Factory(vectorPreferencesProvider, unifiedPushHelperProvider, getNotificationSettingsAccountDataUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider, deleteNotificationSettingsAccountDataUseCaseProvider);
  }

  /**
   * Builds directly from instances already at hand; the delete use case is passed in as given.
   */
  public static UpdateNotificationSettingsAccountDataUseCase newInstance(
      VectorPreferences vectorPreferences, UnifiedPushHelper unifiedPushHelper,
      GetNotificationSettingsAccountDataUseCase getNotificationSettingsAccountDataUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase,
      DeleteNotificationSettingsAccountDataUseCase deleteNotificationSettingsAccountDataUseCase) {
    return new UpdateNotificationSettingsAccountDataUseCase(vectorPreferences, unifiedPushHelper, getNotificationSettingsAccountDataUseCase, setNotificationSettingsAccountDataUseCase, deleteNotificationSettingsAccountDataUseCase);
  }
}
