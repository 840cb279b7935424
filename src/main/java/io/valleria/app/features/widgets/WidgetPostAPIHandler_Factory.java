/*
 * Builds WidgetPostAPIHandler from an identifyName supplied by the caller, plus a StringProvider
 * and a Session taken from its providers. It needs that runtime argument, so it does not implement
 * Factory. WidgetPostAPIHandler_Factory_Impl exposes it as WidgetPostAPIHandler.Factory.
 */
package io.valleria.app.features.widgets;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class WidgetPostAPIHandler_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public WidgetPostAPIHandler_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public WidgetPostAPIHandler get(String identifyName) {
    // The arguments follow newInstance's order: identifyName, then StringProvider, then Session.
    // Both providers are queried anew on each call.
    return newInstance(identifyName, stringProvider.get(), sessionProvider.get());
  }

  public static WidgetPostAPIHandler_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new WidgetPostAPIHandler_Factory(Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(sessionProvider));
  }

  public static WidgetPostAPIHandler_Factory create(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    return new WidgetPostAPIHandler_Factory(stringProvider, sessionProvider);
  }

  public static WidgetPostAPIHandler newInstance(String identifyName, StringProvider stringProvider,
      Session session) {
    return new WidgetPostAPIHandler(identifyName, stringProvider, session);
  }
}
