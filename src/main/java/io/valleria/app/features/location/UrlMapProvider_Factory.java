/*
 * Builds a UrlMapProvider from a Session, a RawService and a LocationSharingConfig, each taken
 * from its own provider. get fetches all three on each call and passes them to newInstance in
 * constructor order. create takes dagger providers as they are, or adapts javax ones first.
 */
package io.valleria.app.features.location;

import raw.RawService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class UrlMapProvider_Factory implements Factory {
  private final Provider sessionProvider;

  private final Provider rawServiceProvider;

  private final Provider locationSharingConfigProvider;

  public UrlMapProvider_Factory(Provider sessionProvider,
      Provider rawServiceProvider,
      Provider locationSharingConfigProvider) {
    // Only stores the providers; get performs the fetches.
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.locationSharingConfigProvider = locationSharingConfigProvider;
  }

  @Override
  public UrlMapProvider get() {
    // Each call gets fresh values from all three providers; the casts are where a wrongly wired
    // provider would fail.
    return newInstance((Session) sessionProvider.get(), (RawService) rawServiceProvider.get(), (LocationSharingConfig) locationSharingConfigProvider.get());
  }

  // Wraps plain javax.inject providers before building the factory.
  public static UrlMapProvider_Factory create(javax.inject.Provider sessionProvider,
      javax.inject.Provider rawServiceProvider,
      javax.inject.Provider locationSharingConfigProvider) {
    // Adapts each javax provider on its own, keeping the constructor's argument order.
    return new UrlMapProvider_Factory(Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(rawServiceProvider), Providers.asDaggerProvider(locationSharingConfigProvider));
  }

  public static UrlMapProvider_Factory create(Provider sessionProvider,
      Provider rawServiceProvider,
      Provider locationSharingConfigProvider) {
    return new UrlMapProvider_Factory(sessionProvider, rawServiceProvider, locationSharingConfigProvider);
  }

  public static UrlMapProvider newInstance(Session session, RawService rawService,
      LocationSharingConfig locationSharingConfig) {
    // Arguments go to the constructor in the order session, raw service, config.
    return new UrlMapProvider(session, rawService, locationSharingConfig);
  }
}
