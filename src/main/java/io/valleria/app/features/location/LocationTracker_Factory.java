package io.valleria.app.features.location;

import factory.Factory;
import factory.Provider2;
import factory.ProviderAdapter;

import di.ActiveSessionHolder;

import android.content.Context;

import javax.inject.Provider;

import build.BuildMeta;

/**
 * Every get call builds a new LocationTracker, taking the context, session holder and build
 * metadata from their providers.
 */
public final class LocationTracker_Factory implements Factory {
  private final Provider2 contextProvider;

  private final Provider2 activeSessionHolderProvider;

  private final Provider2 buildMetaProvider;

  public LocationTracker_Factory(Provider2 contextProvider,
      Provider2 activeSessionHolderProvider,
      Provider2 buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public LocationTracker get() {
    return newInstance((Context) contextProvider.get(), (ActiveSessionHolder) activeSessionHolderProvider.get(), (BuildMeta) buildMetaProvider.get());
  }

  // Wraps plain javax.inject providers before building the factory.
  public static LocationTracker_Factory create(Provider contextProvider,
      Provider activeSessionHolderProvider,
      Provider buildMetaProvider) {
    // Each provider is adapted separately, in the same order the constructor takes them.
    return new LocationTracker_Factory(ProviderAdapter.adapt(contextProvider),
        ProviderAdapter.adapt(activeSessionHolderProvider), ProviderAdapter.adapt(buildMetaProvider));
  }

  public static LocationTracker_Factory create(Provider2 contextProvider,
      Provider2 activeSessionHolderProvider,
      Provider2 buildMetaProvider) {
    return new LocationTracker_Factory(contextProvider, activeSessionHolderProvider, buildMetaProvider);
  }

  /**
   * Argument order mirrors the LocationTracker constructor; keep get in step if that changes.
   */
  public static LocationTracker newInstance(Context context,
      ActiveSessionHolder activeSessionHolder, BuildMeta buildMeta) {
    return new LocationTracker(context, activeSessionHolder, buildMeta);
  }
}
