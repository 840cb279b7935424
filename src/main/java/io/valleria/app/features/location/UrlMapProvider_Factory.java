package io.valleria.app.features.location;

import network.RawService;

import factory.Factory;
import factory.Provider2;
import factory.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Every get call builds a new UrlMapProvider from the session, raw service and location-sharing
 * config providers.
 */
public final class UrlMapProvider_Factory implements Factory {
  private final Provider2 sessionProvider;

  private final Provider2 rawServiceProvider;

  private final Provider2 locationSharingConfigProvider;

  public UrlMapProvider_Factory(Provider2 sessionProvider,
      Provider2 rawServiceProvider,
      Provider2 locationSharingConfigProvider) {
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.locationSharingConfigProvider = locationSharingConfigProvider;
  }

  @Override
  public UrlMapProvider get() {
    return newInstance((Session) sessionProvider.get(), (RawService) rawServiceProvider.get(), (LocationSharingConfig) locationSharingConfigProvider.get());
  }

  // Wraps plain javax.inject providers before building the factory.
  public static UrlMapProvider_Factory create(Provider sessionProvider,
      Provider rawServiceProvider,
      Provider locationSharingConfigProvider) {
    // Each provider is adapted separately, in the same order the constructor takes them.
    return new UrlMapProvider_Factory(ProviderAdapter.adapt(sessionProvider),
        ProviderAdapter.adapt(rawServiceProvider), ProviderAdapter.adapt(locationSharingConfigProvider));
  }

  public static UrlMapProvider_Factory create(Provider2 sessionProvider,
      Provider2 rawServiceProvider,
      Provider2 locationSharingConfigProvider) {
    return new UrlMapProvider_Factory(sessionProvider, rawServiceProvider, locationSharingConfigProvider);
  }

  /**
   * Argument order mirrors the UrlMapProvider constructor; get relies on this order too.
   */
  public static UrlMapProvider newInstance(Session session, RawService rawService,
      LocationSharingConfig locationSharingConfig) {
    return new UrlMapProvider(session, rawService, locationSharingConfig);
  }
}
