/*
 * Builds VectorSettingsPushRuleNotificationViewModel instances whose initial state is passed in
 * per call, while the Session and GetPushRulesOnInvalidStateUseCase come from two stored
 * providers. Callers get a factory from one of the create overloads and then call get with a view
 * state. get pulls a value from each provider and hands all three to newInstance, which runs the
 * view model constructor.
 */
package io.valleria.app.features.settings.notifications;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.settings.notifications.usecase.GetPushRulesOnInvalidStateUseCase;
import io.valleria.auth.api.session.Session;

public final class VectorSettingsPushRuleNotificationViewModel_Factory {
  /**
   * Queried again on every get call, so whether each view model shares one Session depends on the
   * provider passed in.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider;

  public VectorSettingsPushRuleNotificationViewModel_Factory(
      Provider<Session> sessionProvider,
      Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.getPushRulesOnInvalidStateUseCaseProvider = getPushRulesOnInvalidStateUseCaseProvider;
  }

  public VectorSettingsPushRuleNotificationViewModel get(
      VectorSettingsPushRuleNotificationViewState initialState) {
    // Java evaluates arguments left to right, so the session provider is queried before the use
    // case provider on each call.
    return newInstance(initialState, sessionProvider.get(), getPushRulesOnInvalidStateUseCaseProvider.get());
  }

  /**
   * Overload for plain javax.inject providers. Each one is passed through Providers.asDaggerProvider before it is
   * stored.
   */
  public static VectorSettingsPushRuleNotificationViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    return new VectorSettingsPushRuleNotificationViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(getPushRulesOnInvalidStateUseCaseProvider));
  }

  /**
   * Stores the given Dagger providers as they are, with no wrapping.
   */
  public static VectorSettingsPushRuleNotificationViewModel_Factory create(
      Provider<Session> sessionProvider,
      Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    return new VectorSettingsPushRuleNotificationViewModel_Factory(sessionProvider, getPushRulesOnInvalidStateUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds concrete dependencies can build
   * the view model directly.
   */
  public static VectorSettingsPushRuleNotificationViewModel newInstance(
      VectorSettingsPushRuleNotificationViewState initialState, Session session,
      GetPushRulesOnInvalidStateUseCase getPushRulesOnInvalidStateUseCase) {
    return new VectorSettingsPushRuleNotificationViewModel(initialState, session, getPushRulesOnInvalidStateUseCase);
  }
}
