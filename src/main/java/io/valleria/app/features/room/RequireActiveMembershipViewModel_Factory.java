/*
 * Assisted factory for RequireActiveMembershipViewModel. The caller supplies the initial view
 * state to get(), while StringProvider and Session come from injected providers. It implements no
 * Factory interface because get() needs that argument.
 * RequireActiveMembershipViewModel_Factory_Impl wraps it to expose the ViewModel's own Factory
 * contract.
 */
package io.valleria.app.features.room;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequireActiveMembershipViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RequireActiveMembershipViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public RequireActiveMembershipViewModel get(RequireActiveMembershipViewState initialState) {
    // Both providers are read on each call, so every view model is built with whatever string
    // provider and session they return at that moment.
    return newInstance(initialState, stringProvider.get(), sessionProvider.get());
  }

  public static RequireActiveMembershipViewModel_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<Session> sessionProvider) {
    return new RequireActiveMembershipViewModel_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(sessionProvider));
  }

  public static RequireActiveMembershipViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RequireActiveMembershipViewModel_Factory(stringProvider, sessionProvider);
  }

  public static RequireActiveMembershipViewModel newInstance(
      RequireActiveMembershipViewState initialState, StringProvider stringProvider,
      Session session) {
    return new RequireActiveMembershipViewModel(initialState, stringProvider, session);
  }
}
