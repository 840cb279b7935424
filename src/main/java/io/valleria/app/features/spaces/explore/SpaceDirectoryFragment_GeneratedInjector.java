/*
 * Declares the hook that injects members into a SpaceDirectoryFragment.
 */
package io.valleria.app.features.spaces.explore;

public interface SpaceDirectoryFragment_GeneratedInjector {
  void injectSpaceDirectoryFragment(SpaceDirectoryFragment spaceDirectoryFragment);
}
