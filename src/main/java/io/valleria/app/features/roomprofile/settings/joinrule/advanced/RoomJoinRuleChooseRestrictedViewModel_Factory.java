package io.valleria.app.features.roomprofile.settings.joinrule.advanced;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Not a plain provider, because get needs the initial state, which exists only at runtime. The
 * other three dependencies come from holders, and the state is passed in.
 */
public final class RoomJoinRuleChooseRestrictedViewModel_Factory {
  private final f_2<Session> sessionProvider;

  private final f_2<VectorPreferences> vectorPreferencesProvider;

  private final f_2<StringProvider> stringProvider;

  public RoomJoinRuleChooseRestrictedViewModel_Factory(f_2<Session> sessionProvider,
      f_2<VectorPreferences> vectorPreferencesProvider,
      f_2<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Every call builds a new view model and reads each holder again.
   */
  public RoomJoinRuleChooseRestrictedViewModel get(RoomJoinRuleChooseRestrictedState initialState) {
    return newInstance(initialState, sessionProvider.get(), vectorPreferencesProvider.get(), stringProvider.get());
  }

  public static RoomJoinRuleChooseRestrictedViewModel_Factory create(
      f_2<Session> sessionProvider, f_2<VectorPreferences> vectorPreferencesProvider,
      f_2<StringProvider> stringProvider) {
    return new RoomJoinRuleChooseRestrictedViewModel_Factory(sessionProvider, vectorPreferencesProvider, stringProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments, each passed through g_2.a.
   */
  public static RoomJoinRuleChooseRestrictedViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new RoomJoinRuleChooseRestrictedViewModel_Factory(g_2.a(sessionProvider), g_2.a(vectorPreferencesProvider), g_2.a(stringProvider));
  }

  /**
   * Argument order must match the view model constructor: state, session, preferences, strings.
   */
  public static RoomJoinRuleChooseRestrictedViewModel newInstance(
      RoomJoinRuleChooseRestrictedState initialState, Session session,
      VectorPreferences vectorPreferences, StringProvider stringProvider) {
    return new RoomJoinRuleChooseRestrictedViewModel(initialState, session, vectorPreferences, stringProvider);
  }
}
