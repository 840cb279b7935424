/*
 * Entry point the fragment's component implements in order to inject SpaceAutoLaunchAppFragment.
 */
package io.valleria.app.features.spaces.manage.apps;

public interface SpaceAutoLaunchAppFragment_GeneratedInjector {
  void injectSpaceAutoLaunchAppFragment(SpaceAutoLaunchAppFragment spaceAutoLaunchAppFragment);
}
