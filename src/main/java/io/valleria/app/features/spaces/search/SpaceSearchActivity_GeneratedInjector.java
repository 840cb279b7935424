/*
 * Lets the activity's component inject a SpaceSearchActivity's members.
 */
package io.valleria.app.features.spaces.search;

public interface SpaceSearchActivity_GeneratedInjector {
  void injectSpaceSearchActivity(SpaceSearchActivity spaceSearchActivity);
}
