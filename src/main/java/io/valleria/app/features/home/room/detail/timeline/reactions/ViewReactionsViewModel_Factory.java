/*
 * Creates a ViewReactionsViewModel from an initial state supplied by the caller, plus a session
 * and a date formatter taken from providers. Because get needs that state as an argument, this
 * class implements no provider interface; ViewReactionsViewModel_Factory_Impl wraps it to do so.
 */
package io.valleria.app.features.home.room.detail.timeline.reactions;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.auth.api.session.Session;

public final class ViewReactionsViewModel_Factory {
  private final Provider sessionProvider;

  private final Provider dateFormatterProvider;

  public ViewReactionsViewModel_Factory(Provider sessionProvider,
      Provider dateFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public ViewReactionsViewModel get(DisplayReactionsViewState initialState) {
    // Both providers are queried on each call, and their values are cast to Session and
    // DateFormatter before construction.
    return newInstance(initialState, (Session) sessionProvider.get(), (DateFormatter) dateFormatterProvider.get());
  }

  public static ViewReactionsViewModel_Factory create(javax.inject.Provider sessionProvider,
      javax.inject.Provider dateFormatterProvider) {
    // Raw providers are wrapped with Providers.asDaggerProvider, matching the dagger Provider overload below.
    return new ViewReactionsViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(dateFormatterProvider));
  }

  public static ViewReactionsViewModel_Factory create(Provider sessionProvider,
      Provider dateFormatterProvider) {
    return new ViewReactionsViewModel_Factory(sessionProvider, dateFormatterProvider);
  }

  public static ViewReactionsViewModel newInstance(DisplayReactionsViewState initialState,
      Session session, DateFormatter dateFormatter) {
    return new ViewReactionsViewModel(initialState, session, dateFormatter);
  }
}
