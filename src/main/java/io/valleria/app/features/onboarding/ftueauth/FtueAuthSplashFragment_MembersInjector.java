/*
 * Fills the vectorFeatures and buildMeta fields of a FtueAuthSplashFragment from two stored
 * providers. Both create overloads end in the same constructor. injectMembers then resolves each
 * provider once per call and assigns the results through the static setters, which can also be
 * called alone.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.VectorFeatures;

import io.valleria.core.resources.BuildMeta;

public final class FtueAuthSplashFragment_MembersInjector implements MembersInjector<FtueAuthSplashFragment> {
  /**
   * Each provider is asked again on every injectMembers call, so re-injecting a fragment may store
   * a different object unless the provider returns a shared one.
   */
  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public FtueAuthSplashFragment_MembersInjector(Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<FtueAuthSplashFragment> create(
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthSplashFragment_MembersInjector(vectorFeaturesProvider, buildMetaProvider);
  }

  /**
   * Adapts the javax.inject.Provider arguments to dagger Provider before building the injector.
   */
  public static MembersInjector<FtueAuthSplashFragment> create(
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider, javax.inject.Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthSplashFragment_MembersInjector(Providers.asDaggerProvider(vectorFeaturesProvider),
        Providers.asDaggerProvider(buildMetaProvider));
  }

  /**
   * vectorFeatures is assigned before buildMeta. If the first get throws, buildMeta stays unset.
   */
  @Override
  public void injectMembers(FtueAuthSplashFragment instance) {
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  /**
   * Overwrites any value already in the field, and a null argument is stored unchanged.
   */
  public static void injectBuildMeta(FtueAuthSplashFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  public static void injectVectorFeatures(FtueAuthSplashFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
