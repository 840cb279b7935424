/*
 * Declares the injection entry point that Hilt_FilteredRoomsActivity casts its component to.
 */
package io.valleria.app.features.home.room.filtered;

public interface FilteredRoomsActivity_GeneratedInjector {
  void injectFilteredRoomsActivity(FilteredRoomsActivity filteredRoomsActivity);
}
