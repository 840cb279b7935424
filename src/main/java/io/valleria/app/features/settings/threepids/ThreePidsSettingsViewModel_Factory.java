/*
 * Builds ThreePidsSettingsViewModel instances whose initial view state comes from the caller,
 * while the session, string provider and pending-auth handler come from providers. get resolves
 * the three providers and passes them, together with the state, to newInstance, which calls the
 * constructor. It does not implement Factory, because its get takes an argument.
 * ThreePidsSettingsViewModel_Factory_Impl wraps it to expose ThreePidsSettingsViewModel.Factory.
 */
package io.valleria.app.features.settings.threepids;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.auth.PendingAuthHandler;
import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThreePidsSettingsViewModel_Factory {
  // Providers are queried only inside get, once each per view model built.
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  public ThreePidsSettingsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  // Each call builds a new view model; initialState is passed through unchanged and is not
  // checked.
  public ThreePidsSettingsViewModel get(ThreePidsSettingsViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), pendingAuthHandlerProvider.get());
  }

  public static ThreePidsSettingsViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new ThreePidsSettingsViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(pendingAuthHandlerProvider));
  }

  public static ThreePidsSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new ThreePidsSettingsViewModel_Factory(sessionProvider, stringProvider, pendingAuthHandlerProvider);
  }

  // The constructor takes the state first, followed by the three injected values.
  public static ThreePidsSettingsViewModel newInstance(ThreePidsSettingsViewState initialState,
      Session session, StringProvider stringProvider, PendingAuthHandler pendingAuthHandler) {
    return new ThreePidsSettingsViewModel(initialState, session, stringProvider, pendingAuthHandler);
  }
}
