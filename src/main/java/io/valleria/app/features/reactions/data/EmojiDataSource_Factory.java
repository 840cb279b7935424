/*
 * Builds EmojiDataSource instances for Dagger. Each get() pulls a CoroutineScope and a Resources
 * from the two stored providers and passes them to the constructor through newInstance. The static
 * create overloads accept either javax.inject or dagger providers and adapt the javax.inject ones,
 * so the factory can be wired from either provider type.
 */
package io.valleria.app.features.reactions.data;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;

import kotlinx.coroutines.CoroutineScope;

public final class EmojiDataSource_Factory implements Factory<EmojiDataSource> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<Resources> resourcesProvider;

  public EmojiDataSource_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<Resources> resourcesProvider) {
    this.appScopeProvider = appScopeProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EmojiDataSource get() {
    // Both providers are queried on every call, so whether the scope and resources are shared
    // between instances depends only on how those providers are scoped.
    return newInstance(appScopeProvider.get(), resourcesProvider.get());
  }

  public static EmojiDataSource_Factory create(javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    return new EmojiDataSource_Factory(Providers.asDaggerProvider(appScopeProvider),
        Providers.asDaggerProvider(resourcesProvider));
  }

  public static EmojiDataSource_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<Resources> resourcesProvider) {
    return new EmojiDataSource_Factory(appScopeProvider, resourcesProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can construct the data source without a
   * factory instance.
   */
  public static EmojiDataSource newInstance(CoroutineScope appScope, Resources resources) {
    return new EmojiDataSource(appScope, resources);
  }
}
