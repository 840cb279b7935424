/*
 * Builds RoomJoinRuleChooseRestrictedViewModel from a caller-supplied initial state plus the
 * Session, VectorPreferences and StringProvider providers it holds. get needs the state argument,
 * so this class does not implement a provider interface itself.
 * RoomJoinRuleChooseRestrictedViewModel_Factory_Impl adapts it to the view model's Factory
 * interface.
 */
package io.valleria.app.features.roomprofile.settings.joinrule.advanced;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

public final class RoomJoinRuleChooseRestrictedViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  public RoomJoinRuleChooseRestrictedViewModel_Factory(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  public RoomJoinRuleChooseRestrictedViewModel get(RoomJoinRuleChooseRestrictedState initialState) {
    // The initial state is passed through unchanged and goes first; the three providers are read
    // in field order on every call, and each call builds a new view model.
    return newInstance(initialState, sessionProvider.get(), vectorPreferencesProvider.get(), stringProvider.get());
  }

  public static RoomJoinRuleChooseRestrictedViewModel_Factory create(
      Provider<Session> sessionProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new RoomJoinRuleChooseRestrictedViewModel_Factory(sessionProvider, vectorPreferencesProvider, stringProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments, each passed through Providers.asDaggerProvider.
   */
  public static RoomJoinRuleChooseRestrictedViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new RoomJoinRuleChooseRestrictedViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(stringProvider));
  }

  /**
   * Calls the constructor directly, for callers that already have all four values.
   */
  public static RoomJoinRuleChooseRestrictedViewModel newInstance(
      RoomJoinRuleChooseRestrictedState initialState, Session session,
      VectorPreferences vectorPreferences, StringProvider stringProvider) {
    return new RoomJoinRuleChooseRestrictedViewModel(initialState, session, vectorPreferences, stringProvider);
  }
}
