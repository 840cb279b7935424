/*
 * Declares the hook that injects dependencies into a SpaceManageActivity.
 */
package io.valleria.app.features.spaces.manage;

public interface SpaceManageActivity_GeneratedInjector {
  void injectSpaceManageActivity(SpaceManageActivity spaceManageActivity);
}
