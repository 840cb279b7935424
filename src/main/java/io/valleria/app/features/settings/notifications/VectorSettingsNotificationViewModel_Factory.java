/*
 * Builds VectorSettingsNotificationViewModel objects. The starting state comes from the caller and
 * the nine other dependencies come from providers held since construction. get(state) reads every
 * provider once and passes the values, state first, to newInstance, which runs the view model's
 * constructor. Because get takes an argument, VectorSettingsNotificationViewModel_Factory_Impl
 * wraps this class to expose the view model's own Factory interface. The create overloads build it
 * from either dagger or javax.inject providers.
 */
package io.valleria.app.features.settings.notifications;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.settings.notifications.usecase.DisableNotificationsForCurrentSessionUseCase;
import io.valleria.app.features.settings.notifications.usecase.EnableNotificationsForCurrentSessionUseCase;
import io.valleria.app.features.settings.notifications.usecase.ToggleNotificationsForCurrentSessionUseCase;
import io.valleria.auth.api.session.Session;
import io.valleria.core.base.VectorSettingsNotificationViewState;
import io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase;
import io.valleria.core.push.PushersManager;
import io.valleria.core.push.RegisterUnifiedPushUseCase;
import io.valleria.core.push.UnregisterUnifiedPushUseCase;
import io.valleria.core.settings.VectorPreferences;

public final class VectorSettingsNotificationViewModel_Factory {
  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * Read on each get() call, so every new view model receives whatever session this provider
   * returns at that moment.
   */
  private final Provider<Session> sessionProvider;

  /**
   * The enable, disable and toggle use cases for the current session are held as three separate
   * providers. They reach the view model as three distinct arguments.
   */
  private final Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider;

  private final Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider;

  /**
   * Unregistering and registering for unified push are likewise separate providers and separate
   * constructor arguments.
   */
  private final Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider;

  private final Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider;

  private final Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider;

  private final Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider;

  /**
   * Only stores the providers. Nothing is resolved until get runs, so building this object creates
   * none of the dependencies.
   */
  public VectorSettingsNotificationViewModel_Factory(
      Provider<PushersManager> pushersManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session> sessionProvider,
      Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider,
      Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider) {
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

  /**
   * The state is a per-call argument rather than a provider, so each view model can start from a
   * different state. The state object is passed on unchanged.
   */
  public VectorSettingsNotificationViewModel get(VectorSettingsNotificationViewState mavericksState) {
    // The ten arguments follow the constructor's order: state, pushers manager, preferences,
    // session, enable, disable, unregister, register, token retrieval, toggle. Java evaluates them
    // left to right, so if one provider throws, the providers after it are not called and no view
    // model is returned.
    return newInstance(mavericksState, pushersManagerProvider.get(), vectorPreferencesProvider.get(), sessionProvider.get(), enableNotificationsForCurrentSessionUseCaseProvider.get(), disableNotificationsForCurrentSessionUseCaseProvider.get(), unregisterUnifiedPushUseCaseProvider.get(), registerUnifiedPushUseCaseProvider.get(), ensureFcmTokenIsRetrievedUseCaseProvider.get(), toggleNotificationsForCurrentSessionUseCaseProvider.get());
  }

  /**
   * javax.inject overload. It adapts each provider and otherwise matches the dagger Provider overload.
   */
  public static VectorSettingsNotificationViewModel_Factory create(
      javax.inject.Provider<PushersManager> pushersManagerProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider, javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider,
      javax.inject.Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider,
      javax.inject.Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      javax.inject.Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      javax.inject.Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      javax.inject.Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider) {
    return new VectorSettingsNotificationViewModel_Factory(Providers.asDaggerProvider(pushersManagerProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(enableNotificationsForCurrentSessionUseCaseProvider), Providers.asDaggerProvider(disableNotificationsForCurrentSessionUseCaseProvider), Providers.asDaggerProvider(unregisterUnifiedPushUseCaseProvider), Providers.asDaggerProvider(registerUnifiedPushUseCaseProvider), Providers.asDaggerProvider(ensureFcmTokenIsRetrievedUseCaseProvider), Providers.asDaggerProvider(toggleNotificationsForCurrentSessionUseCaseProvider));
  }

  public static VectorSettingsNotificationViewModel_Factory create(
      Provider<PushersManager> pushersManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session> sessionProvider,
      Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider,
      Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider) {
    // Keeps the given dagger providers as they are. Every parameter has a distinct type argument,
    // so passing them in the wrong order would fail to compile.
    return new VectorSettingsNotificationViewModel_Factory(pushersManagerProvider, vectorPreferencesProvider, sessionProvider, enableNotificationsForCurrentSessionUseCaseProvider, disableNotificationsForCurrentSessionUseCaseProvider, unregisterUnifiedPushUseCaseProvider, registerUnifiedPushUseCaseProvider, ensureFcmTokenIsRetrievedUseCaseProvider, toggleNotificationsForCurrentSessionUseCaseProvider);
  }

  /**
   * Calls the constructor directly, with no provider lookup. get goes through here, so both ways
   * of building a view model pass the same ten arguments in the same order.
   */
  public static VectorSettingsNotificationViewModel newInstance(VectorSettingsNotificationViewState mavericksState,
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
