package io.valleria.app.features.devtools;

import injection.Provider2;
import injection.ProviderAdapter;

import errors.ErrorFormatter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Builds a RoomDevToolViewModel from a caller-supplied initial state and three injected
 * dependencies. It has no no-argument get because the state has no provider.
 */
public final class RoomDevToolViewModel_Factory {
  private final Provider2<ErrorFormatter> errorFormatterProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<Session> sessionProvider;

  public RoomDevToolViewModel_Factory(Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<StringProvider> stringProvider, Provider2<Session> sessionProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RoomDevToolViewModel_Factory create(
      Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<StringProvider> stringProvider, Provider2<Session> sessionProvider) {
    return new RoomDevToolViewModel_Factory(errorFormatterProvider, stringProvider, sessionProvider);
  }

  public static RoomDevToolViewModel_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RoomDevToolViewModel_Factory(ProviderAdapter.adapt(errorFormatterProvider), ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(sessionProvider));
  }

  /**
   * Arguments are passed in constructor order: state, error formatter, strings, session.
   */
  public static RoomDevToolViewModel newInstance(RoomDevToolViewState initialState,
      ErrorFormatter errorFormatter, StringProvider stringProvider, Session session) {
    return new RoomDevToolViewModel(initialState, errorFormatter, stringProvider, session);
  }

  public RoomDevToolViewModel get(RoomDevToolViewState initialState) {
    // Every dependency is fetched again on each call, so each view model gets what the providers
    // return at that moment.
    return newInstance(initialState, errorFormatterProvider.get(), stringProvider.get(), sessionProvider.get());
  }
}
