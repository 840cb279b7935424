/*
 * Sets the controller field of a CacheSettingsFragment from a Dagger provider. Both create
 * overloads reach the same constructor; the javax.inject form is wrapped with
 * Providers.asDaggerProvider first.
 */
package io.valleria.app.features.settings_v2.cache;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dagger.MembersInjector;

public final class CacheSettingsFragment_MembersInjector implements MembersInjector {
  private final Provider<CacheSettingController> cacheSettingsControllerProvider;

  public CacheSettingsFragment_MembersInjector(
      Provider<CacheSettingController> cacheSettingsControllerProvider) {
    this.cacheSettingsControllerProvider = cacheSettingsControllerProvider;
  }

  public static MembersInjector create(
      Provider<CacheSettingController> cacheSettingsControllerProvider) {
    return new CacheSettingsFragment_MembersInjector(cacheSettingsControllerProvider);
  }

  public static MembersInjector create(
      javax.inject.Provider<CacheSettingController> cacheSettingsControllerProvider) {
    return new CacheSettingsFragment_MembersInjector(Providers.asDaggerProvider(cacheSettingsControllerProvider));
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if the instance is not a CacheSettingsFragment.
    injectMembers((CacheSettingsFragment) instance);
  }

  public void injectMembers(CacheSettingsFragment instance) {
    // Calls the provider once per injection, so the fragment receives whatever that provider's get
    // returns at that moment.
    injectCacheSettingsController(instance, cacheSettingsControllerProvider.get());
  }

  public static void injectCacheSettingsController(CacheSettingsFragment instance,
      CacheSettingController cacheSettingsController) {
    instance.cacheSettingsController = cacheSettingsController;
  }
}
