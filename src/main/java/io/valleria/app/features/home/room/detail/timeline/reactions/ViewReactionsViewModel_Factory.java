package io.valleria.app.features.home.room.detail.timeline.reactions;

import Fi.f_2;
import Fi.g_2;

import date.DateFormatter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * The caller supplies the initial state on each call; the session and date formatter come from
 * providers.
 */
public final class ViewReactionsViewModel_Factory {
  private final f_2 sessionProvider;

  private final f_2 dateFormatterProvider;

  public ViewReactionsViewModel_Factory(f_2 sessionProvider,
      f_2 dateFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Every call fetches fresh dependencies and returns a new view model seeded with the given
   * initial state.
   */
  public ViewReactionsViewModel get(DisplayReactionsViewState initialState) {
    return newInstance(initialState, (Session) sessionProvider.get(), (DateFormatter) dateFormatterProvider.get());
  }

  public static ViewReactionsViewModel_Factory create(Provider sessionProvider,
      Provider dateFormatterProvider) {
    // Raw providers are wrapped with g_2.a, matching the f_2 overload below.
    return new ViewReactionsViewModel_Factory(g_2.a(sessionProvider), g_2.a(dateFormatterProvider));
  }

  public static ViewReactionsViewModel_Factory create(f_2 sessionProvider,
      f_2 dateFormatterProvider) {
    return new ViewReactionsViewModel_Factory(sessionProvider, dateFormatterProvider);
  }

  public static ViewReactionsViewModel newInstance(DisplayReactionsViewState initialState,
      Session session, DateFormatter dateFormatter) {
    return new ViewReactionsViewModel(initialState, session, dateFormatter);
  }
}
