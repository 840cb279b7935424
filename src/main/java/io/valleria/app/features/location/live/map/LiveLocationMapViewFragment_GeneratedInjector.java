/*
 * Hook that Hilt_LiveLocationMapViewFragment.inject calls on its component to fill the fragment.
 */
package io.valleria.app.features.location.live.map;

public interface LiveLocationMapViewFragment_GeneratedInjector {
  void injectLiveLocationMapViewFragment(LiveLocationMapViewFragment liveLocationMapViewFragment);
}
