/*
 * Fills four fields of a VectorSettingsLabsFragment: preferences, lightweight settings storage,
 * threads manager and features. Each field has its own provider. injectMembers queries them once
 * per call in a fixed order and passes each value to a static setter, and those setters can also
 * be called on their own with values from elsewhere. Both create overloads end up storing four
 * dagger Providers.
 */
package io.valleria.app.features.settings.labs;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import storage.LightweightSettingsStorage;

import io.valleria.app.features.home.room.threads.ThreadsManager;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.app.features.VectorFeatures;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorSettingsLabsFragment_MembersInjector implements MembersInjector<VectorSettingsLabsFragment> {
  // Providers are held rather than values, so each injectMembers call gets whatever the binding
  // returns at that moment.
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<ThreadsManager> threadsManagerProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  // Arguments are stored as given; a null provider fails only when injectMembers calls get on it.
  public VectorSettingsLabsFragment_MembersInjector(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<ThreadsManager> threadsManagerProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.threadsManagerProvider = threadsManagerProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
  }

  public static MembersInjector<VectorSettingsLabsFragment> create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<ThreadsManager> threadsManagerProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    return new VectorSettingsLabsFragment_MembersInjector(vectorPreferencesProvider, lightweightSettingsStorageProvider, threadsManagerProvider, vectorFeaturesProvider);
  }

  // Overload for javax Providers. Each one is wrapped with Providers before it is stored.
  public static MembersInjector<VectorSettingsLabsFragment> create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      javax.inject.Provider<ThreadsManager> threadsManagerProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider) {
    return new VectorSettingsLabsFragment_MembersInjector(Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(lightweightSettingsStorageProvider), Providers.asDaggerProvider(threadsManagerProvider), Providers.asDaggerProvider(vectorFeaturesProvider));
  }

  @Override
  public void injectMembers(VectorSettingsLabsFragment instance) {
    // If one get or assignment fails, the fields after it in this sequence stay unset.
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectLightweightSettingsStorage(instance, lightweightSettingsStorageProvider.get());
    injectThreadsManager(instance, threadsManagerProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
  }

  public static void injectVectorPreferences(VectorSettingsLabsFragment instance,
      VectorPreferences vectorPreferences) {
    // Each setter writes the field directly, so these fields must be visible to this package.
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectLightweightSettingsStorage(VectorSettingsLabsFragment instance,
      LightweightSettingsStorage lightweightSettingsStorage) {
    instance.lightweightSettingsStorage = lightweightSettingsStorage;
  }

  public static void injectThreadsManager(VectorSettingsLabsFragment instance,
      ThreadsManager threadsManager) {
    instance.threadsManager = threadsManager;
  }

  public static void injectVectorFeatures(VectorSettingsLabsFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
