package io.valleria.app.features.spaces.manage;

/** Entry point to inject {@link SpaceManageRoomsFragment}. */
public interface SpaceManageRoomsFragment_GeneratedInjector {
  /**
   * Called with the fragment instance whose members should be filled in.
   */
  void injectSpaceManageRoomsFragment(SpaceManageRoomsFragment spaceManageRoomsFragment);
}
