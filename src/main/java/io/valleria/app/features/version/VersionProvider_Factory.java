package io.valleria.app.features.version;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import javax.inject.Provider;

import providers.BuildMeta;
import providers.VersionCode;

/**
 * Builds a VersionProvider from two dependencies. Both providers are asked again on every get(),
 * so whether instances are shared depends on how those providers are scoped.
 */
public final class VersionProvider_Factory implements Factory<VersionProvider> {
  private final Provider2<VersionCode> versionCodeProvider;

  private final Provider2<BuildMeta> buildMetaProvider;

  public VersionProvider_Factory(Provider2<VersionCode> versionCodeProvider,
      Provider2<BuildMeta> buildMetaProvider) {
    this.versionCodeProvider = versionCodeProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public VersionProvider get() {
    // Arguments must follow newInstance's order: version code first, then build meta.
    return newInstance(versionCodeProvider.get(), buildMetaProvider.get());
  }

  public static VersionProvider_Factory create(Provider<VersionCode> versionCodeProvider,
      Provider<BuildMeta> buildMetaProvider) {
    // Wraps the javax.inject providers so that both create overloads end up holding Provider2.
    return new VersionProvider_Factory(ProviderAdapter.adapt(versionCodeProvider),
        ProviderAdapter.adapt(buildMetaProvider));
  }

  public static VersionProvider_Factory create(Provider2<VersionCode> versionCodeProvider,
      Provider2<BuildMeta> buildMetaProvider) {
    return new VersionProvider_Factory(versionCodeProvider, buildMetaProvider);
  }

  public static VersionProvider newInstance(VersionCode versionCode, BuildMeta buildMeta) {
    return new VersionProvider(versionCode, buildMeta);
  }
}
