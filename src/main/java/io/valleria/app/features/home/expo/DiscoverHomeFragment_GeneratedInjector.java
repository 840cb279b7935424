/*
 * Component-side hook that Hilt_DiscoverHomeFragment.inject casts to and calls to fill a fragment.
 */
package io.valleria.app.features.home.expo;

public interface DiscoverHomeFragment_GeneratedInjector {
  void injectDiscoverHomeFragment(DiscoverHomeFragment fragment);
}
