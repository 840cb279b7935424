/*
 * Injection entry point that Hilt_SpaceLeaveAdvancedFragment.inject() casts the fragment component
 * to.
 */
package io.valleria.app.features.spaces.leave;

public interface SpaceLeaveAdvancedFragment_GeneratedInjector {
  void injectSpaceLeaveAdvancedFragment(SpaceLeaveAdvancedFragment spaceLeaveAdvancedFragment);
}
