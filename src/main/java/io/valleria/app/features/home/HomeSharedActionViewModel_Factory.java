/*
 * Supplies HomeSharedActionViewModel instances through the dagger Factory contract. Each get reads
 * the session provider once and passes the result to newInstance, which calls the single-argument
 * constructor. No instance is cached here, so every get builds a new view model.
 */
package io.valleria.app.features.home;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class HomeSharedActionViewModel_Factory implements Factory<HomeSharedActionViewModel> {
  private final Provider<Session> sessionProvider;

  public HomeSharedActionViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HomeSharedActionViewModel get() {
    return newInstance(sessionProvider.get());
  }

  /**
   * Wraps a plain javax.inject provider so that the field always holds a dagger Provider.
   */
  public static HomeSharedActionViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new HomeSharedActionViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  /**
   * Keeps the given dagger provider as it is, without wrapping.
   */
  public static HomeSharedActionViewModel_Factory create(Provider<Session> sessionProvider) {
    return new HomeSharedActionViewModel_Factory(sessionProvider);
  }

  public static HomeSharedActionViewModel newInstance(Session session) {
    return new HomeSharedActionViewModel(session);
  }
}
