/*
 * Creates ThreadListViewModel instances whose initial state the caller supplies on each request,
 * while the analytics tracker and session come from injected providers. It does not implement
 * Dagger's Factory because get() needs an argument; ThreadListViewModel_Factory_Impl exposes it
 * through ThreadListViewModel.Factory.
 */
package io.valleria.app.features.home.room.threads.list.viewmodel;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

public final class ThreadListViewModel_Factory {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Session> sessionProvider;

  public ThreadListViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Session> sessionProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionProvider = sessionProvider;
  }

  public ThreadListViewModel get(ThreadListViewState initialState) {
    // Each call resolves the tracker and session again and pairs them with the given state. The
    // state is passed on unchanged, with no null check here.
    return newInstance(initialState, analyticsTrackerProvider.get(), sessionProvider.get());
  }

  public static ThreadListViewModel_Factory create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new ThreadListViewModel_Factory(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static ThreadListViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Session> sessionProvider) {
    return new ThreadListViewModel_Factory(analyticsTrackerProvider, sessionProvider);
  }

  public static ThreadListViewModel newInstance(ThreadListViewState initialState,
      AnalyticsTracker analyticsTracker, Session session) {
    return new ThreadListViewModel(initialState, analyticsTracker, session);
  }
}
