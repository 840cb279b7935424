/*
 * Declares one method that injects dependencies into a SpaceListFragment.
 */
package io.valleria.app.features.spaces;

public interface SpaceListFragment_GeneratedInjector {
  void injectSpaceListFragment(SpaceListFragment spaceListFragment);
}
