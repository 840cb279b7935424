package io.valleria.app.features.share;

import provider.Provider2;
import provider.ProviderAdapter;

import io.valleria.app.features.home.room.list.BreadcrumbsRoomComparator;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Implements no Factory interface because building needs an initialState known only at call time.
 */
public final class IncomingShareViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  private final Provider2<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider;

  public IncomingShareViewModel_Factory(Provider2<Session> sessionProvider,
      Provider2<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    this.sessionProvider = sessionProvider;
    this.breadcrumbsRoomComparatorProvider = breadcrumbsRoomComparatorProvider;
  }

  /**
   * initialState comes from the caller. Session and comparator are fetched from their providers on
   * each call.
   */
  public IncomingShareViewModel get(IncomingShareViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), breadcrumbsRoomComparatorProvider.get());
  }

  /**
   * Adapts javax.inject.Provider arguments. The result matches the Provider2 overload.
   */
  public static IncomingShareViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    return new IncomingShareViewModel_Factory(ProviderAdapter.adapt(sessionProvider),
        ProviderAdapter.adapt(breadcrumbsRoomComparatorProvider));
  }

  public static IncomingShareViewModel_Factory create(Provider2<Session> sessionProvider,
      Provider2<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    return new IncomingShareViewModel_Factory(sessionProvider, breadcrumbsRoomComparatorProvider);
  }

  /**
   * Argument order must match the constructor: state, session, comparator.
   */
  public static IncomingShareViewModel newInstance(IncomingShareViewState initialState,
      Session session, BreadcrumbsRoomComparator breadcrumbsRoomComparator) {
    return new IncomingShareViewModel(initialState, session, breadcrumbsRoomComparator);
  }
}
