package io.valleria.app.features.home;

import injection.Factory;
import injection.Provider2;
import injection.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * No-argument factory. Each get resolves the Session provider again and builds a new
 * HomeSharedActionViewModel.
 */
public final class HomeSharedActionViewModel_Factory implements Factory<HomeSharedActionViewModel> {
  private final Provider2<Session> sessionProvider;

  public HomeSharedActionViewModel_Factory(Provider2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HomeSharedActionViewModel get() {
    return newInstance(sessionProvider.get());
  }

  /**
   * Wraps a plain javax.inject provider so that the field always holds a Provider2.
   */
  public static HomeSharedActionViewModel_Factory create(Provider<Session> sessionProvider) {
    return new HomeSharedActionViewModel_Factory(ProviderAdapter.adapt(sessionProvider));
  }

  public static HomeSharedActionViewModel_Factory create(Provider2<Session> sessionProvider) {
    return new HomeSharedActionViewModel_Factory(sessionProvider);
  }

  public static HomeSharedActionViewModel newInstance(Session session) {
    return new HomeSharedActionViewModel(session);
  }
}
