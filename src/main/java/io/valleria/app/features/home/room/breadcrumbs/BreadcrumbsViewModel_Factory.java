/*
 * Creates BreadcrumbsViewModel instances from an initial state supplied by the caller and a
 * Session taken from the provider on each get call.
 */
package io.valleria.app.features.home.room.breadcrumbs;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class BreadcrumbsViewModel_Factory {
  private final Provider sessionProvider;

  public BreadcrumbsViewModel_Factory(Provider sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public BreadcrumbsViewModel get(BreadcrumbsViewState initialState) {
    // The provider is raw, so its result is cast to Session without a check.
    return newInstance(initialState, (Session) sessionProvider.get());
  }

  public static BreadcrumbsViewModel_Factory create(Provider sessionProvider) {
    return new BreadcrumbsViewModel_Factory(sessionProvider);
  }

  public static BreadcrumbsViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
    // Adapts a javax.inject provider into Dagger's Provider type so that both create overloads
    // build the same factory.
    return new BreadcrumbsViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static BreadcrumbsViewModel newInstance(BreadcrumbsViewState initialState,
      Session session) {
    return new BreadcrumbsViewModel(initialState, session);
  }
}
