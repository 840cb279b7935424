/*
 * Declares one method that injects the members of a given TimelineBottomSheet.
 */
package io.valleria.app.features.home.room.detail;

public interface TimelineBottomSheet_GeneratedInjector {
  void injectTimelineBottomSheet(TimelineBottomSheet fragment);
}
