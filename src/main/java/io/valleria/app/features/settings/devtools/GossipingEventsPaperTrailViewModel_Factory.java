/*
 * Builds GossipingEventsPaperTrailViewModel objects. This class does not implement Factory,
 * because get() needs an initial state from the caller, so only the Session comes from the stored
 * provider. The Impl class in this package wraps it behind the view model's own Factory interface.
 */
package io.valleria.app.features.settings.devtools;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class GossipingEventsPaperTrailViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public GossipingEventsPaperTrailViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public GossipingEventsPaperTrailViewModel get(
      GossipingEventsPaperTrailState initialState) {
    // Resolves the Session on each call and pairs it with the caller's state to build a new view
    // model.
    return newInstance(initialState, sessionProvider.get());
  }

  public static GossipingEventsPaperTrailViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider) {
    // Converts the provider with Providers.asDaggerProvider before storing it.
    return new GossipingEventsPaperTrailViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static GossipingEventsPaperTrailViewModel_Factory create(
      Provider<Session> sessionProvider) {
    return new GossipingEventsPaperTrailViewModel_Factory(sessionProvider);
  }

  public static GossipingEventsPaperTrailViewModel newInstance(
      GossipingEventsPaperTrailState initialState, Session session) {
    return new GossipingEventsPaperTrailViewModel(initialState, session);
  }
}
