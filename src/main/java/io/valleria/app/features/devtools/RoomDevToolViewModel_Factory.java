/*
 * Builds RoomDevToolViewModel instances that need one value known only at runtime, the initial
 * view state, next to three injected dependencies. The class keeps providers for the error
 * formatter, string provider and session. get takes the state from the caller, reads one value
 * from each provider and passes all four to newInstance, which calls the constructor. It does not
 * implement Factory because its get needs an argument. RoomDevToolViewModel_Factory_Impl exposes
 * it through RoomDevToolViewModel.Factory.
 */
package io.valleria.app.features.devtools;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class RoomDevToolViewModel_Factory {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RoomDevToolViewModel_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RoomDevToolViewModel_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RoomDevToolViewModel_Factory(errorFormatterProvider, stringProvider, sessionProvider);
  }

  public static RoomDevToolViewModel_Factory create(
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<Session> sessionProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the constructor
    // only ever stores Dagger providers.
    return new RoomDevToolViewModel_Factory(Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static RoomDevToolViewModel newInstance(RoomDevToolViewState initialState,
      ErrorFormatter errorFormatter, StringProvider stringProvider, Session session) {
    return new RoomDevToolViewModel(initialState, errorFormatter, stringProvider, session);
  }

  public RoomDevToolViewModel get(RoomDevToolViewState initialState) {
    // Providers are read on each call in constructor argument order, so every get builds a new
    // view model around the given state.
    return newInstance(initialState, errorFormatterProvider.get(), stringProvider.get(), sessionProvider.get());
  }
}
