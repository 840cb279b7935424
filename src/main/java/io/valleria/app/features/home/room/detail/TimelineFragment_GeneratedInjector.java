/*
 * Declares one method that injects the members of a given TimelineFragment.
 */
package io.valleria.app.features.home.room.detail;

public interface TimelineFragment_GeneratedInjector {
  void injectTimelineFragment(TimelineFragment fragment);
}
