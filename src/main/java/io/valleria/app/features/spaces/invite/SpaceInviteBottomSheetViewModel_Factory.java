/*
 * Creates SpaceInviteBottomSheetViewModel instances from an initial state given by the caller plus
 * a Session and an ErrorFormatter taken from providers. get() reads both providers on every call
 * and passes the results to newInstance. Each view model therefore gets whatever instances the
 * providers return at that moment. newInstance is the plain constructor call and needs no
 * providers.
 */
package io.valleria.app.features.spaces.invite;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.auth.api.session.Session;

public final class SpaceInviteBottomSheetViewModel_Factory {
  /**
   * Raw provider; its value is cast to Session in get().
   */
  private final Provider sessionProvider;

  private final Provider errorFormatterProvider;

  public SpaceInviteBottomSheetViewModel_Factory(Provider sessionProvider,
      Provider errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public SpaceInviteBottomSheetViewModel get(SpaceInviteBottomSheetState initialState) {
    // The casts are unchecked here, so a provider bound to the wrong type fails with
    // ClassCastException on this call rather than when the factory is built.
    return newInstance(initialState, (Session) sessionProvider.get(), (ErrorFormatter) errorFormatterProvider.get());
  }

  public static SpaceInviteBottomSheetViewModel_Factory create(Provider sessionProvider,
      Provider errorFormatterProvider) {
    return new SpaceInviteBottomSheetViewModel_Factory(sessionProvider, errorFormatterProvider);
  }

  /**
   * Same factory as the dagger Provider overload, with each javax.inject Provider first passed through Providers.asDaggerProvider.
   */
  public static SpaceInviteBottomSheetViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
    return new SpaceInviteBottomSheetViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(errorFormatterProvider));
  }

  public static SpaceInviteBottomSheetViewModel newInstance(SpaceInviteBottomSheetState initialState,
      Session session, ErrorFormatter errorFormatter) {
    return new SpaceInviteBottomSheetViewModel(initialState, session, errorFormatter);
  }
}
