/*
 * Holds providers for the four dependencies of a FtueAuthSplashCarouselFragment and, on each
 * injectMembers call, pulls one value from each and writes it straight into the fragment's
 * matching field. Callers build an injector with either create overload and call injectMembers on
 * a fragment that already exists. The public static inject methods set a single field each, so
 * they can also be used on their own without building an injector.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.VectorFeatures;

import io.valleria.core.resources.BuildMeta;

public final class FtueAuthSplashCarouselFragment_MembersInjector implements MembersInjector<FtueAuthSplashCarouselFragment> {
  /**
   * The providers are stored, not resolved, so every injectMembers call asks them again; whether
   * that returns a new or a shared object depends on how each provider is scoped.
   */
  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<SplashCarouselController> carouselControllerProvider;

  private final Provider<SplashCarouselStateFactory> carouselStateFactoryProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * Stores the providers exactly as given with no null checks, so a null provider only surfaces
   * when injectMembers calls get on it.
   */
  public FtueAuthSplashCarouselFragment_MembersInjector(
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<SplashCarouselController> carouselControllerProvider,
      Provider<SplashCarouselStateFactory> carouselStateFactoryProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.carouselControllerProvider = carouselControllerProvider;
    this.carouselStateFactoryProvider = carouselStateFactoryProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<FtueAuthSplashCarouselFragment> create(
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<SplashCarouselController> carouselControllerProvider,
      Provider<SplashCarouselStateFactory> carouselStateFactoryProvider,
      Provider<BuildMeta> buildMetaProvider) {
    // Same as the constructor; this overload is the one that takes dagger.internal.Provider
    // arguments directly.
    return new FtueAuthSplashCarouselFragment_MembersInjector(vectorFeaturesProvider, carouselControllerProvider, carouselStateFactoryProvider, buildMetaProvider);
  }

  /**
   * Works like the dagger Provider overload, but first adapts each javax.inject.Provider through
   * Providers.
   */
  public static MembersInjector<FtueAuthSplashCarouselFragment> create(
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      javax.inject.Provider<SplashCarouselController> carouselControllerProvider,
      javax.inject.Provider<SplashCarouselStateFactory> carouselStateFactoryProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthSplashCarouselFragment_MembersInjector(Providers.asDaggerProvider(vectorFeaturesProvider),
        Providers.asDaggerProvider(carouselControllerProvider), Providers.asDaggerProvider(carouselStateFactoryProvider),
        Providers.asDaggerProvider(buildMetaProvider));
  }

  /**
   * Fields are filled in a fixed order: vectorFeatures, carouselController, carouselStateFactory,
   * then buildMeta. If one get throws, the fields set before it keep their values and those after
   * it are left untouched.
   */
  @Override
  public void injectMembers(FtueAuthSplashCarouselFragment instance) {
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectCarouselController(instance, carouselControllerProvider.get());
    injectCarouselStateFactory(instance, carouselStateFactoryProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  /**
   * A plain field write, so calling it again replaces the earlier value, and a null buildMeta is
   * stored as is.
   */
  public static void injectBuildMeta(FtueAuthSplashCarouselFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  /**
   * Like the other setters, this assigns the field directly; the fragment's field must be visible
   * from this package.
   */
  public static void injectCarouselController(FtueAuthSplashCarouselFragment instance,
      SplashCarouselController carouselController) {
    instance.carouselController = carouselController;
  }

  public static void injectCarouselStateFactory(FtueAuthSplashCarouselFragment instance,
      SplashCarouselStateFactory carouselStateFactory) {
    instance.carouselStateFactory = carouselStateFactory;
  }

  public static void injectVectorFeatures(FtueAuthSplashCarouselFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
