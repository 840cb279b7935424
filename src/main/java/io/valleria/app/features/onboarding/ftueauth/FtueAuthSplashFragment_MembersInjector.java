package io.valleria.app.features.onboarding.ftueauth;

import providers.Provider2;
import providers.ProviderAdapter;

import javax.inject.Provider;

import app.ids.VectorFeatures;

import build.BuildMeta;

import injection.MembersInjector;

/**
 * Fills vectorFeatures and buildMeta on FtueAuthSplashFragment by writing the fields directly, so
 * both must stay visible within this package.
 */
public final class FtueAuthSplashFragment_MembersInjector implements MembersInjector<FtueAuthSplashFragment> {
  private final Provider2<VectorFeatures> vectorFeaturesProvider;

  private final Provider2<BuildMeta> buildMetaProvider;

  public FtueAuthSplashFragment_MembersInjector(Provider2<VectorFeatures> vectorFeaturesProvider,
      Provider2<BuildMeta> buildMetaProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<FtueAuthSplashFragment> create(
      Provider2<VectorFeatures> vectorFeaturesProvider, Provider2<BuildMeta> buildMetaProvider) {
    return new FtueAuthSplashFragment_MembersInjector(vectorFeaturesProvider, buildMetaProvider);
  }

  /**
   * Adapts the javax.inject.Provider arguments to Provider2 before building the injector.
   */
  public static MembersInjector<FtueAuthSplashFragment> create(
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthSplashFragment_MembersInjector(ProviderAdapter.adapt(vectorFeaturesProvider),
        ProviderAdapter.adapt(buildMetaProvider));
  }

  /**
   * vectorFeatures is set before buildMeta, so a throwing get() leaves buildMeta unset.
   */
  @Override
  public void injectMembers(FtueAuthSplashFragment instance) {
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  /**
   * No null check is made, and the value overwrites any earlier one.
   */
  public static void injectBuildMeta(FtueAuthSplashFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  public static void injectVectorFeatures(FtueAuthSplashFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
