package io.valleria.app.features.spaces.invite;

import Fi.f_2;
import Fi.g_2;

import errors.ErrorFormatter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Assisted factory. The caller supplies initialState, and each get call asks both providers again,
 * so every call builds a new view model.
 */
public final class SpaceInviteBottomSheetViewModel_Factory {
  private final f_2 sessionProvider;

  private final f_2 errorFormatterProvider;

  public SpaceInviteBottomSheetViewModel_Factory(f_2 sessionProvider,
      f_2 errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public SpaceInviteBottomSheetViewModel get(SpaceInviteBottomSheetState initialState) {
    return newInstance(initialState, (Session) sessionProvider.get(), (ErrorFormatter) errorFormatterProvider.get());
  }

  public static SpaceInviteBottomSheetViewModel_Factory create(f_2 sessionProvider,
      f_2 errorFormatterProvider) {
    return new SpaceInviteBottomSheetViewModel_Factory(sessionProvider, errorFormatterProvider);
  }

  /**
   * Same factory as the f_2 overload, with each javax.inject Provider first passed through g_2.a.
   */
  public static SpaceInviteBottomSheetViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new SpaceInviteBottomSheetViewModel_Factory(g_2.a(sessionProvider), g_2.a(errorFormatterProvider));
  }

  public static SpaceInviteBottomSheetViewModel newInstance(SpaceInviteBottomSheetState initialState,
      Session session, ErrorFormatter errorFormatter) {
    return new SpaceInviteBottomSheetViewModel(initialState, session, errorFormatter);
  }
}
