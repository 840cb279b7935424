package io.valleria.app.features.settings.crosssigning;

import injection.Provider2;
import injection.ProviderAdapter;

import io.valleria.app.features.auth.PendingAuthHandler;
import io.valleria.app.features.login.ReAuthHelper;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Stores only providers. The initial state arrives with each call because it is known only when
 * the view model is created.
 */
public final class CrossSigningSettingsViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  private final Provider2<ReAuthHelper> reAuthHelperProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<PendingAuthHandler> pendingAuthHandlerProvider;

  public CrossSigningSettingsViewModel_Factory(Provider2<Session> sessionProvider,
      Provider2<ReAuthHelper> reAuthHelperProvider, Provider2<StringProvider> stringProvider,
      Provider2<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  /**
   * Every call re-reads all four providers and returns a new view model. Sharing depends on how
   * each provider is bound.
   */
  public CrossSigningSettingsViewModel get(CrossSigningSettingsViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), pendingAuthHandlerProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is adapted so the fields are always Provider2.
   */
  public static CrossSigningSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new CrossSigningSettingsViewModel_Factory(ProviderAdapter.adapt(sessionProvider),
        ProviderAdapter.adapt(reAuthHelperProvider), ProviderAdapter.adapt(stringProvider),
        ProviderAdapter.adapt(pendingAuthHandlerProvider));
  }

  public static CrossSigningSettingsViewModel_Factory create(Provider2<Session> sessionProvider,
      Provider2<ReAuthHelper> reAuthHelperProvider, Provider2<StringProvider> stringProvider,
      Provider2<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new CrossSigningSettingsViewModel_Factory(sessionProvider, reAuthHelperProvider, stringProvider, pendingAuthHandlerProvider);
  }

  /**
   * Calls the constructor directly. The argument order must match the view model's constructor.
   */
  public static CrossSigningSettingsViewModel newInstance(CrossSigningSettingsViewState initialState,
      Session session, ReAuthHelper reAuthHelper, StringProvider stringProvider,
      PendingAuthHandler pendingAuthHandler) {
    return new CrossSigningSettingsViewModel(initialState, session, reAuthHelper, stringProvider, pendingAuthHandler);
  }
}
