package io.valleria.app.features.home.room.breadcrumbs;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Builds a BreadcrumbsViewModel from a state supplied by the caller and a Session taken from the
 * provider. A fresh provider lookup happens on every get.
 */
public final class BreadcrumbsViewModel_Factory {
  private final Provider2 sessionProvider;

  public BreadcrumbsViewModel_Factory(Provider2 sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public BreadcrumbsViewModel get(BreadcrumbsViewState initialState) {
    // The cast is unchecked. A provider that returns something other than a Session fails here
    // with ClassCastException.
    return newInstance(initialState, (Session) sessionProvider.get());
  }

  public static BreadcrumbsViewModel_Factory create(Provider2 sessionProvider) {
    return new BreadcrumbsViewModel_Factory(sessionProvider);
  }

  /**
   * Wraps a javax.inject Provider so both overloads share one constructor.
   */
  public static BreadcrumbsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new BreadcrumbsViewModel_Factory(ProviderAdapter.create(sessionProvider));
  }

  public static BreadcrumbsViewModel newInstance(BreadcrumbsViewState initialState,
      Session session) {
    return new BreadcrumbsViewModel(initialState, session);
  }
}
