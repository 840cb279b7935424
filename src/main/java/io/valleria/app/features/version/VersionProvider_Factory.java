/*
 * Supplies VersionProvider instances to Dagger: get() asks each held provider for a VersionCode
 * and a BuildMeta and passes them to newInstance, which calls the constructor. The two create
 * overloads differ only in whether the caller hands in javax.inject or dagger providers.
 */
package io.valleria.app.features.version;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.BuildMeta;
import io.valleria.core.resources.VersionCode;

public final class VersionProvider_Factory implements Factory<VersionProvider> {
  private final Provider<VersionCode> versionCodeProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public VersionProvider_Factory(Provider<VersionCode> versionCodeProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.versionCodeProvider = versionCodeProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public VersionProvider get() {
    // Both providers are queried on every call, so whether two VersionProviders share a
    // VersionCode or BuildMeta depends on how those providers are scoped.
    return newInstance(versionCodeProvider.get(), buildMetaProvider.get());
  }

  public static VersionProvider_Factory create(javax.inject.Provider<VersionCode> versionCodeProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider) {
    // Wraps the javax.inject providers so that both create overloads end up holding dagger Provider.
    return new VersionProvider_Factory(Providers.asDaggerProvider(versionCodeProvider),
        Providers.asDaggerProvider(buildMetaProvider));
  }

  public static VersionProvider_Factory create(Provider<VersionCode> versionCodeProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new VersionProvider_Factory(versionCodeProvider, buildMetaProvider);
  }

  public static VersionProvider newInstance(VersionCode versionCode, BuildMeta buildMeta) {
    return new VersionProvider(versionCode, buildMeta);
  }
}
