/*
 * Fills the vectorFeatures field of a CallControlsBottomSheet from a provider stored at
 * construction. Either create overload builds the injector. injectMembers then asks the provider
 * for a value and hands it to the static setter, which other code can also call directly.
 */
package io.valleria.app.features.call;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.VectorFeatures;

public final class CallControlsBottomSheet_MembersInjector implements MembersInjector {
  private final Provider vectorFeaturesProvider;

  public CallControlsBottomSheet_MembersInjector(final Provider vectorFeaturesProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
  }

  public static MembersInjector create(final Provider vectorFeaturesProvider) {
    return new CallControlsBottomSheet_MembersInjector(vectorFeaturesProvider);
  }

  /**
   * Wraps the javax provider with Providers, so both overloads store a dagger Provider.
   */
  public static MembersInjector create(final javax.inject.Provider vectorFeaturesProvider) {
    return new CallControlsBottomSheet_MembersInjector(Providers.asDaggerProvider(vectorFeaturesProvider));
  }

  @Override
  public void injectMembers(final Object instance) {
    // An argument that is not a CallControlsBottomSheet fails here with a ClassCastException
    // before any field is touched.
    injectMembers((CallControlsBottomSheet) instance);
  }

  public void injectMembers(final CallControlsBottomSheet instance) {
    // The provider is asked once per call, so injecting twice may store a different instance.
    injectVectorFeatures(instance, (VectorFeatures) vectorFeaturesProvider.get());
  }

  public static void injectVectorFeatures(final CallControlsBottomSheet instance,
      final VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
