/*
 * Builds JitsiCallViewModel instances from a caller-supplied initial JitsiCallViewState plus a
 * Session and a JitsiService taken from providers. It does not implement Factory because get needs
 * that extra argument, so JitsiCallViewModel_Factory_Impl wraps it to serve
 * JitsiCallViewModel.Factory.
 */
package io.valleria.app.features.call.conference;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class JitsiCallViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<JitsiService> jitsiServiceProvider;

  public JitsiCallViewModel_Factory(Provider<Session> sessionProvider,
      Provider<JitsiService> jitsiServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.jitsiServiceProvider = jitsiServiceProvider;
  }

  /**
   * Each call reads both providers afresh and builds a new view model around the given state.
   */
  public JitsiCallViewModel get(JitsiCallViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), jitsiServiceProvider.get());
  }

  /**
   * Adapts javax.inject providers to Dagger providers and then builds the same factory as the
   * overload below.
   */
  public static JitsiCallViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<JitsiService> jitsiServiceProvider) {
    return new JitsiCallViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(jitsiServiceProvider));
  }

  public static JitsiCallViewModel_Factory create(
      Provider<Session> sessionProvider,
      Provider<JitsiService> jitsiServiceProvider) {
    return new JitsiCallViewModel_Factory(sessionProvider, jitsiServiceProvider);
  }

  public static JitsiCallViewModel newInstance(JitsiCallViewState initialState,
      Session matrixSession, JitsiService jitsiService) {
    return new JitsiCallViewModel(initialState, matrixSession, jitsiService);
  }
}
