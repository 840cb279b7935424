/*
 * Injection entry point that Hilt_SpaceLeaveAdvancedActivity.inject() casts the activity component
 * to.
 */
package io.valleria.app.features.spaces.leave;

public interface SpaceLeaveAdvancedActivity_GeneratedInjector {
  void injectSpaceLeaveAdvancedActivity(SpaceLeaveAdvancedActivity spaceLeaveAdvancedActivity);
}
