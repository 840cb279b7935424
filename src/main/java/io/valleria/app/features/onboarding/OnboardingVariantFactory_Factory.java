/*
 * Provides OnboardingVariantFactory objects to Dagger from two providers, one for VectorFeatures
 * and one for OrientationLocker. On every call, get() reads both and builds a new object through
 * newInstance, which can also be used directly when both values are already held. The create
 * overloads differ only in whether the providers need wrapping.
 */
package io.valleria.app.features.onboarding;

import io.valleria.app.features.VectorFeatures;

import io.valleria.core.base.OrientationLocker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OnboardingVariantFactory_Factory implements Factory<OnboardingVariantFactory> {
  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<OrientationLocker> orientationLockerProvider;

  /**
   * The constructor only stores the providers; neither is read here, so a provider that fails
   * shows up on the first get() instead.
   */
  public OnboardingVariantFactory_Factory(Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<OrientationLocker> orientationLockerProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.orientationLockerProvider = orientationLockerProvider;
  }

  @Override
  public OnboardingVariantFactory get() {
    // VectorFeatures is read first and the OrientationLocker second, matching the constructor's
    // parameter order.
    return newInstance(vectorFeaturesProvider.get(), orientationLockerProvider.get());
  }

  /**
   * Adapts plain javax.inject providers by wrapping them, then defers to the same constructor as
   * the dagger Provider overload.
   */
  public static OnboardingVariantFactory_Factory create(
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      javax.inject.Provider<OrientationLocker> orientationLockerProvider) {
    return new OnboardingVariantFactory_Factory(Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(orientationLockerProvider));
  }

  /**
   * Keeps dagger providers as they are.
   */
  public static OnboardingVariantFactory_Factory create(
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<OrientationLocker> orientationLockerProvider) {
    return new OnboardingVariantFactory_Factory(vectorFeaturesProvider, orientationLockerProvider);
  }

  /**
   * Builds the object from two values the caller already holds, without going through any
   * provider.
   */
  public static OnboardingVariantFactory newInstance(VectorFeatures vectorFeatures,
      OrientationLocker orientationLocker) {
    return new OnboardingVariantFactory(vectorFeatures, orientationLocker);
  }
}
