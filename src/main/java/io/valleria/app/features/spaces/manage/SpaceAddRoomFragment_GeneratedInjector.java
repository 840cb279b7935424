package io.valleria.app.features.spaces.manage;

/** Entry point to inject {@link SpaceAddRoomFragment}. */
public interface SpaceAddRoomFragment_GeneratedInjector {
  /**
   * Called with the fragment instance whose members should be filled in.
   */
  void injectSpaceAddRoomFragment(SpaceAddRoomFragment spaceAddRoomFragment);
}
