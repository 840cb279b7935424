package io.valleria.app.features.room;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Does not implement Factory, because the view model needs an initialState that only the caller
 * has. Callers supply it through get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequireActiveMembershipViewModel_Factory {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<Session> sessionProvider;

  public RequireActiveMembershipViewModel_Factory(Provider2<StringProvider> stringProvider,
      Provider2<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public RequireActiveMembershipViewModel get(RequireActiveMembershipViewState initialState) {
    // Arguments are forwarded in constructor order: initial state, strings, session. Both
    // providers are read per call.
    return newInstance(initialState, stringProvider.get(), sessionProvider.get());
  }

  public static RequireActiveMembershipViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RequireActiveMembershipViewModel_Factory(ProviderAdapter.adapt(stringProvider),
        ProviderAdapter.adapt(sessionProvider));
  }

  public static RequireActiveMembershipViewModel_Factory create(
      Provider2<StringProvider> stringProvider, Provider2<Session> sessionProvider) {
    return new RequireActiveMembershipViewModel_Factory(stringProvider, sessionProvider);
  }

  public static RequireActiveMembershipViewModel newInstance(
      RequireActiveMembershipViewState initialState, StringProvider stringProvider,
      Session session) {
    return new RequireActiveMembershipViewModel(initialState, stringProvider, session);
  }
}
