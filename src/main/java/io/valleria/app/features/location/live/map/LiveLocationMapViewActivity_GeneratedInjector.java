/*
 * Hook that Hilt_LiveLocationMapViewActivity.inject calls on its component to fill the activity.
 */
package io.valleria.app.features.location.live.map;

public interface LiveLocationMapViewActivity_GeneratedInjector {
  void injectLiveLocationMapViewActivity(LiveLocationMapViewActivity liveLocationMapViewActivity);
}
