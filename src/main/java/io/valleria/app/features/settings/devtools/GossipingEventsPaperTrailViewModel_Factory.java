package io.valleria.app.features.settings.devtools;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Takes the initial state per call instead of from a supplier. Only the Session comes from the
 * injected supplier, fetched again on each get().
 */
public final class GossipingEventsPaperTrailViewModel_Factory {
  private final f_2<Session> sessionProvider;

  public GossipingEventsPaperTrailViewModel_Factory(f_2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public GossipingEventsPaperTrailViewModel get(
      GossipingEventsPaperTrailState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static GossipingEventsPaperTrailViewModel_Factory create(
      Provider<Session> sessionProvider) {
    return new GossipingEventsPaperTrailViewModel_Factory(g_2.a(sessionProvider));
  }

  public static GossipingEventsPaperTrailViewModel_Factory create(
      f_2<Session> sessionProvider) {
    return new GossipingEventsPaperTrailViewModel_Factory(sessionProvider);
  }

  /**
   * Argument order matches the view model constructor: state first, then Session.
   */
  public static GossipingEventsPaperTrailViewModel newInstance(
      GossipingEventsPaperTrailState initialState, Session session) {
    return new GossipingEventsPaperTrailViewModel(initialState, session);
  }
}
