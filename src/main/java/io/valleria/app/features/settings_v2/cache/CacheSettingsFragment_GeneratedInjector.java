/*
 * Component method that Hilt_CacheSettingsFragment casts its component to in order to inject the
 * fragment.
 */
package io.valleria.app.features.settings_v2.cache;

public interface CacheSettingsFragment_GeneratedInjector {
  void injectCacheSettingsFragment(CacheSettingsFragment cacheSettingsFragment);
}
