/*
 * Supplies a VectorSettingsVoiceVideoFragment with its RingtoneUtils by reading a stored provider
 * and writing the result to the fragment's ringtoneUtils field.
 */
package io.valleria.app.features.settings;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.utils.RingtoneUtils;

import dagger.MembersInjector;

public final class VectorSettingsVoiceVideoFragment_MembersInjector implements MembersInjector<VectorSettingsVoiceVideoFragment> {
  private final Provider<RingtoneUtils> ringtoneUtilsProvider;

  public VectorSettingsVoiceVideoFragment_MembersInjector(
      Provider<RingtoneUtils> ringtoneUtilsProvider) {
    this.ringtoneUtilsProvider = ringtoneUtilsProvider;
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider; the overload below takes
   * Dagger's provider type as is.
   */
  public static MembersInjector<VectorSettingsVoiceVideoFragment> create(
      javax.inject.Provider<RingtoneUtils> ringtoneUtilsProvider) {
    return new VectorSettingsVoiceVideoFragment_MembersInjector(Providers.asDaggerProvider(ringtoneUtilsProvider));
  }

  public static MembersInjector<VectorSettingsVoiceVideoFragment> create(
      Provider<RingtoneUtils> ringtoneUtilsProvider) {
    return new VectorSettingsVoiceVideoFragment_MembersInjector(ringtoneUtilsProvider);
  }

  @Override
  public void injectMembers(VectorSettingsVoiceVideoFragment instance) {
    // The provider is asked again on each injection. If get() throws, ringtoneUtils keeps its
    // earlier value.
    injectRingtoneUtils(instance, ringtoneUtilsProvider.get());
  }

  /**
   * Stores the argument unchanged, null included.
   */
  public static void injectRingtoneUtils(VectorSettingsVoiceVideoFragment instance,
      RingtoneUtils ringtoneUtils) {
    instance.ringtoneUtils = ringtoneUtils;
  }
}
