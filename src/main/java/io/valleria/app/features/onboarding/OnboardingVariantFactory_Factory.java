package io.valleria.app.features.onboarding;

import app.ids.VectorFeatures;

import io.valleria.core.base.OrientationLocker;

import javax.inject.Provider;

import providers.Factory;
import providers.Provider2;
import providers.ProviderAdapter;

/**
 * Builds an OnboardingVariantFactory from VectorFeatures and an OrientationLocker. Every get()
 * returns a new instance and fetches both dependencies again.
 */
public final class OnboardingVariantFactory_Factory implements Factory<OnboardingVariantFactory> {
  private final Provider2<VectorFeatures> vectorFeaturesProvider;

  private final Provider2<OrientationLocker> orientationLockerProvider;

  public OnboardingVariantFactory_Factory(Provider2<VectorFeatures> vectorFeaturesProvider,
      Provider2<OrientationLocker> orientationLockerProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.orientationLockerProvider = orientationLockerProvider;
  }

  @Override
  public OnboardingVariantFactory get() {
    return newInstance(vectorFeaturesProvider.get(), orientationLockerProvider.get());
  }

  /**
   * Adapts plain javax.inject providers by wrapping them, then defers to the same constructor as
   * the Provider2 overload.
   */
  public static OnboardingVariantFactory_Factory create(
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<OrientationLocker> orientationLockerProvider) {
    return new OnboardingVariantFactory_Factory(ProviderAdapter.wrap(vectorFeaturesProvider), ProviderAdapter.wrap(orientationLockerProvider));
  }

  public static OnboardingVariantFactory_Factory create(
      Provider2<VectorFeatures> vectorFeaturesProvider,
      Provider2<OrientationLocker> orientationLockerProvider) {
    return new OnboardingVariantFactory_Factory(vectorFeaturesProvider, orientationLockerProvider);
  }

  public static OnboardingVariantFactory newInstance(VectorFeatures vectorFeatures,
      OrientationLocker orientationLocker) {
    return new OnboardingVariantFactory(vectorFeatures, orientationLocker);
  }
}
