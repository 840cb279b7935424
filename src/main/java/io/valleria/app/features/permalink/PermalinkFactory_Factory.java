/*
 * Supplies PermalinkFactory objects for Dagger: each get() asks the stored provider for a Session
 * and builds a new factory around it. The javax.inject overload of create only adapts the provider
 * type.
 */
package io.valleria.app.features.permalink;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class PermalinkFactory_Factory implements Factory<PermalinkFactory> {
  private final Provider<Session> sessionProvider;

  public PermalinkFactory_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PermalinkFactory get() {
    return newInstance(sessionProvider.get());
  }

  public static PermalinkFactory_Factory create(Provider<Session> sessionProvider) {
    return new PermalinkFactory_Factory(sessionProvider);
  }

  /**
   * Wraps the javax.inject provider so both create overloads reach the same constructor.
   */
  public static PermalinkFactory_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new PermalinkFactory_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static PermalinkFactory newInstance(Session session) {
    return new PermalinkFactory(session);
  }
}
