/*
 * Declares one method that injects dependencies into a SpaceExploreActivity.
 */
package io.valleria.app.features.spaces;

public interface SpaceExploreActivity_GeneratedInjector {
  void injectSpaceExploreActivity(SpaceExploreActivity spaceExploreActivity);
}
