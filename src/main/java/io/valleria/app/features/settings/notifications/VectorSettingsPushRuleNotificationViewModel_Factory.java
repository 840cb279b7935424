package io.valleria.app.features.settings.notifications;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.settings.notifications.usecase.GetPushRulesOnInvalidStateUseCase;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Builds the view model from an initial state given on each call, plus two dependencies taken from
 * providers. The state is never injected.
 */
public final class VectorSettingsPushRuleNotificationViewModel_Factory {
  private final f_2<Session> sessionProvider;

  private final f_2<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider;

  public VectorSettingsPushRuleNotificationViewModel_Factory(
      f_2<Session> sessionProvider,
      f_2<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.getPushRulesOnInvalidStateUseCaseProvider = getPushRulesOnInvalidStateUseCaseProvider;
  }

  public VectorSettingsPushRuleNotificationViewModel get(
      VectorSettingsPushRuleNotificationViewState initialState) {
    // Both providers are queried on every call, so whether instances are shared across view models
    // depends only on how the providers are scoped.
    return newInstance(initialState, sessionProvider.get(), getPushRulesOnInvalidStateUseCaseProvider.get());
  }

  /**
   * Overload for plain javax.inject providers. Each one is passed through g_2.a before it is
   * stored.
   */
  public static VectorSettingsPushRuleNotificationViewModel_Factory create(
      Provider<Session> sessionProvider,
      Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    return new VectorSettingsPushRuleNotificationViewModel_Factory(g_2.a(sessionProvider), g_2.a(getPushRulesOnInvalidStateUseCaseProvider));
  }

  public static VectorSettingsPushRuleNotificationViewModel_Factory create(
      f_2<Session> sessionProvider,
      f_2<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    return new VectorSettingsPushRuleNotificationViewModel_Factory(sessionProvider, getPushRulesOnInvalidStateUseCaseProvider);
  }

  /**
   * Static so a view model can be built without a factory instance.
   */
  public static VectorSettingsPushRuleNotificationViewModel newInstance(
      VectorSettingsPushRuleNotificationViewState initialState, Session session,
      GetPushRulesOnInvalidStateUseCase getPushRulesOnInvalidStateUseCase) {
    return new VectorSettingsPushRuleNotificationViewModel(initialState, session, getPushRulesOnInvalidStateUseCase);
  }
}
