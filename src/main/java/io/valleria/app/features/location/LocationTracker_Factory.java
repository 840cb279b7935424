/*
 * Builds a LocationTracker from a context, an ActiveSessionHolder and a BuildMeta, each taken from
 * its own provider. get fetches all three afresh on every call and passes them to newInstance,
 * which calls the constructor in the same order. The two create overloads differ only in whether
 * the providers are javax ones, which are adapted first.
 */
package io.valleria.app.features.location;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import android.content.Context;

import io.valleria.core.resources.BuildMeta;

public final class LocationTracker_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider activeSessionHolderProvider;

  private final Provider buildMetaProvider;

  public LocationTracker_Factory(Provider contextProvider,
      Provider activeSessionHolderProvider,
      Provider buildMetaProvider) {
    // Storing the providers fetches nothing; values are only read in get.
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public LocationTracker get() {
    // Each call fetches all three values again; whether they are shared instances depends on the
    // bindings behind the providers.
    return newInstance((Context) contextProvider.get(), (ActiveSessionHolder) activeSessionHolderProvider.get(), (BuildMeta) buildMetaProvider.get());
  }

  // Wraps plain javax.inject providers before building the factory.
  public static LocationTracker_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider activeSessionHolderProvider,
      javax.inject.Provider buildMetaProvider) {
    // Each javax provider is adapted separately, in constructor order.
    return new LocationTracker_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(buildMetaProvider));
  }

  public static LocationTracker_Factory create(Provider contextProvider,
      Provider activeSessionHolderProvider,
      Provider buildMetaProvider) {
    return new LocationTracker_Factory(contextProvider, activeSessionHolderProvider, buildMetaProvider);
  }

  public static LocationTracker newInstance(Context context,
      ActiveSessionHolder activeSessionHolder, BuildMeta buildMeta) {
    // Argument order matches the constructor's: context, session holder, build meta.
    return new LocationTracker(context, activeSessionHolder, buildMeta);
  }
}
