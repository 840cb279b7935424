package io.valleria.app.features.settings.notifications;

import providers.Provider2;
import providers.ProviderAdapter;

import io.valleria.app.features.settings.notifications.usecase.DisableNotificationsForCurrentSessionUseCase;
import io.valleria.app.features.settings.notifications.usecase.EnableNotificationsForCurrentSessionUseCase;
import io.valleria.app.features.settings.notifications.usecase.ToggleNotificationsForCurrentSessionUseCase;
import io.valleria.auth.api.session.Session;
import io.valleria.core.base.MavericksState;
import io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase;
import io.valleria.core.push.PushersManager;
import io.valleria.core.push.RegisterUnifiedPushUseCase;
import io.valleria.core.push.UnregisterUnifiedPushUseCase;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

/**
 * The state comes from the caller on each get(), and the nine collaborators come from providers.
 * It does not implement Factory because get() takes an argument.
 */
public final class VectorSettingsNotificationViewModel_Factory {
  private final Provider2<PushersManager> pushersManagerProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  private final Provider2<Session> sessionProvider;

  private final Provider2<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider;

  private final Provider2<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider;

  private final Provider2<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider;

  private final Provider2<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider;

  private final Provider2<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider;

  private final Provider2<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider;

  /**
   * Only keeps references. No Session or use case is requested until get().
   */
  public VectorSettingsNotificationViewModel_Factory(
      Provider2<PushersManager> pushersManagerProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider, Provider2<Session> sessionProvider,
      Provider2<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider,
      Provider2<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider,
      Provider2<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      Provider2<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider2<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider2<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider) {
    this.pushersManagerProvider = pushersManagerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.enableNotificationsForCurrentSessionUseCaseProvider = enableNotificationsForCurrentSessionUseCaseProvider;
    this.disableNotificationsForCurrentSessionUseCaseProvider = disableNotificationsForCurrentSessionUseCaseProvider;
    this.unregisterUnifiedPushUseCaseProvider = unregisterUnifiedPushUseCaseProvider;
    this.registerUnifiedPushUseCaseProvider = registerUnifiedPushUseCaseProvider;
    this.ensureFcmTokenIsRetrievedUseCaseProvider = ensureFcmTokenIsRetrievedUseCaseProvider;
    this.toggleNotificationsForCurrentSessionUseCaseProvider = toggleNotificationsForCurrentSessionUseCaseProvider;
  }

  public VectorSettingsNotificationViewModel get(MavericksState mavericksState) {
    // Every call asks each provider again, so the use cases are shared between view models only if
    // their bindings are scoped. Arguments resolve left to right, and an exception from any
    // provider stops the rest before a view model is created.
    return newInstance(mavericksState, pushersManagerProvider.get(), vectorPreferencesProvider.get(), sessionProvider.get(), enableNotificationsForCurrentSessionUseCaseProvider.get(), disableNotificationsForCurrentSessionUseCaseProvider.get(), unregisterUnifiedPushUseCaseProvider.get(), registerUnifiedPushUseCaseProvider.get(), ensureFcmTokenIsRetrievedUseCaseProvider.get(), toggleNotificationsForCurrentSessionUseCaseProvider.get());
  }

  /**
   * javax.inject overload. It adapts each provider and otherwise matches the Provider2 overload.
   */
  public static VectorSettingsNotificationViewModel_Factory create(
      Provider<PushersManager> pushersManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session> sessionProvider,
      Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider,
      Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider) {
    return new VectorSettingsNotificationViewModel_Factory(ProviderAdapter.adapt(pushersManagerProvider), ProviderAdapter.adapt(vectorPreferencesProvider), ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(enableNotificationsForCurrentSessionUseCaseProvider), ProviderAdapter.adapt(disableNotificationsForCurrentSessionUseCaseProvider), ProviderAdapter.adapt(unregisterUnifiedPushUseCaseProvider), ProviderAdapter.adapt(registerUnifiedPushUseCaseProvider), ProviderAdapter.adapt(ensureFcmTokenIsRetrievedUseCaseProvider), ProviderAdapter.adapt(toggleNotificationsForCurrentSessionUseCaseProvider));
  }

  public static VectorSettingsNotificationViewModel_Factory create(
      Provider2<PushersManager> pushersManagerProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider, Provider2<Session> sessionProvider,
      Provider2<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider,
      Provider2<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider,
      Provider2<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      Provider2<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider2<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider2<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider) {
    return new VectorSettingsNotificationViewModel_Factory(pushersManagerProvider, vectorPreferencesProvider, sessionProvider, enableNotificationsForCurrentSessionUseCaseProvider, disableNotificationsForCurrentSessionUseCaseProvider, unregisterUnifiedPushUseCaseProvider, registerUnifiedPushUseCaseProvider, ensureFcmTokenIsRetrievedUseCaseProvider, toggleNotificationsForCurrentSessionUseCaseProvider);
  }

  /**
   * All parameter types are distinct, so a mismatch with a reordered view model constructor is
   * caught at compile time. mavericksState is passed through unchanged.
   */
  public static VectorSettingsNotificationViewModel newInstance(MavericksState mavericksState,
      PushersManager pushersManager, VectorPreferences vectorPreferences, Session session,
      EnableNotificationsForCurrentSessionUseCase enableNotificationsForCurrentSessionUseCase,
      DisableNotificationsForCurrentSessionUseCase disableNotificationsForCurrentSessionUseCase,
      UnregisterUnifiedPushUseCase unregisterUnifiedPushUseCase,
      RegisterUnifiedPushUseCase registerUnifiedPushUseCase,
      EnsureFcmTokenIsRetrievedUseCase ensureFcmTokenIsRetrievedUseCase,
      ToggleNotificationsForCurrentSessionUseCase toggleNotificationsForCurrentSessionUseCase) {
    return new VectorSettingsNotificationViewModel(mavericksState, pushersManager, vectorPreferences, session, enableNotificationsForCurrentSessionUseCase, disableNotificationsForCurrentSessionUseCase, unregisterUnifiedPushUseCase, registerUnifiedPushUseCase, ensureFcmTokenIsRetrievedUseCase, toggleNotificationsForCurrentSessionUseCase);
  }
}
