/*
 * Builds WidgetViewModel from a WidgetViewState supplied by the caller, plus three provided
 * dependencies: a WidgetPostAPIHandler.Factory, a StringProvider and a Session. It passes the
 * handler factory itself rather than a handler, because a handler needs an identifyName that this
 * class does not have. WidgetViewModel_Factory_Impl adapts this class to WidgetViewModel.Factory.
 */
package io.valleria.app.features.widgets;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class WidgetViewModel_Factory {
  private final Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public WidgetViewModel_Factory(
      Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.widgetPostAPIHandlerFactoryProvider = widgetPostAPIHandlerFactoryProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public WidgetViewModel get(WidgetViewState initialState) {
    // Each call fetches all three dependencies anew and builds a new view model. The order matches
    // newInstance: state, handler factory, StringProvider, Session.
    return newInstance(initialState, widgetPostAPIHandlerFactoryProvider.get(), stringProvider.get(), sessionProvider.get());
  }

  public static WidgetViewModel_Factory create(
      javax.inject.Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider,
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<Session> sessionProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider, so both overloads store
    // dagger providers.
    return new WidgetViewModel_Factory(Providers.asDaggerProvider(widgetPostAPIHandlerFactoryProvider),
        Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static WidgetViewModel_Factory create(
      Provider<WidgetPostAPIHandler.Factory> widgetPostAPIHandlerFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new WidgetViewModel_Factory(widgetPostAPIHandlerFactoryProvider, stringProvider, sessionProvider);
  }

  public static WidgetViewModel newInstance(WidgetViewState initialState,
      WidgetPostAPIHandler.Factory widgetPostAPIHandlerFactory, StringProvider stringProvider,
      Session session) {
    return new WidgetViewModel(initialState, widgetPostAPIHandlerFactory, stringProvider, session);
  }
}
