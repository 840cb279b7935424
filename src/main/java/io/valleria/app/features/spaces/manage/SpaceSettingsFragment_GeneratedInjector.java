package io.valleria.app.features.spaces.manage;

/** Entry point to inject {@link SpaceSettingsFragment}. */
public interface SpaceSettingsFragment_GeneratedInjector {
  /**
   * Called with the fragment instance whose fields should be filled in.
   */
  void injectSpaceSettingsFragment(SpaceSettingsFragment spaceSettingsFragment);
}
