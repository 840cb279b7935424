/*
 * Builds IncomingShareViewModel instances that need a caller-supplied IncomingShareViewState
 * alongside the injected Session and BreadcrumbsRoomComparator. Because get takes that state as an
 * argument, this class has no provider-style get() and does not implement Dagger's Factory.
 * IncomingShareViewModel_Factory_Impl forwards its create calls here.
 */
package io.valleria.app.features.share;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.list.BreadcrumbsRoomComparator;
import io.valleria.auth.api.session.Session;

public final class IncomingShareViewModel_Factory {
  /**
   * Supplies a Session on each get call.
   */
  private final Provider<Session> sessionProvider;

  /**
   * Supplies the BreadcrumbsRoomComparator on each get call.
   */
  private final Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider;

  public IncomingShareViewModel_Factory(Provider<Session> sessionProvider,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    this.sessionProvider = sessionProvider;
    this.breadcrumbsRoomComparatorProvider = breadcrumbsRoomComparatorProvider;
  }

  /**
   * The caller's initial state comes first, followed by values pulled fresh from both providers.
   * Each call therefore builds a new ViewModel.
   */
  public IncomingShareViewModel get(IncomingShareViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), breadcrumbsRoomComparatorProvider.get());
  }

  /**
   * Adapts javax.inject.Provider arguments. The result matches the dagger Provider overload.
   */
  public static IncomingShareViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    return new IncomingShareViewModel_Factory(Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(breadcrumbsRoomComparatorProvider));
  }

  /**
   * Stores both Dagger providers unchanged.
   */
  public static IncomingShareViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    return new IncomingShareViewModel_Factory(sessionProvider, breadcrumbsRoomComparatorProvider);
  }

  /**
   * The constructor's argument order is initial state, session, then comparator.
   */
  public static IncomingShareViewModel newInstance(IncomingShareViewState initialState,
      Session session, BreadcrumbsRoomComparator breadcrumbsRoomComparator) {
    return new IncomingShareViewModel(initialState, session, breadcrumbsRoomComparator);
  }
}
