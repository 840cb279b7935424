/*
 * Assisted factory for SpacePreviewViewModel. The initial state comes from the caller when the
 * view model is made, while the error formatter and session come from providers. It implements no
 * provider interface, since building needs that argument at runtime.
 */
package io.valleria.app.features.spaces.preview;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.auth.api.session.Session;

public final class SpacePreviewViewModel_Factory {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Session> sessionProvider;

  public SpacePreviewViewModel_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
  }

  public SpacePreviewViewModel get(SpacePreviewState initialState) {
    // Both providers are asked on every call; the given state is passed through unchanged.
    return newInstance(initialState, errorFormatterProvider.get(), sessionProvider.get());
  }

  public static SpacePreviewViewModel_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider) {
    return new SpacePreviewViewModel_Factory(errorFormatterProvider, sessionProvider);
  }

  public static SpacePreviewViewModel_Factory create(
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider, javax.inject.Provider<Session> sessionProvider) {
    // Wraps each javax provider as a Dagger provider, then builds the same factory as the other
    // overload.
    return new SpacePreviewViewModel_Factory(Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static SpacePreviewViewModel newInstance(SpacePreviewState initialState,
      ErrorFormatter errorFormatter, Session session) {
    return new SpacePreviewViewModel(initialState, errorFormatter, session);
  }
}
