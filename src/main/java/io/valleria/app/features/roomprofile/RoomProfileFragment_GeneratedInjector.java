/*
 * Contract the fragment's component is cast to for injecting a RoomProfileFragment.
 */
package io.valleria.app.features.roomprofile;

public interface RoomProfileFragment_GeneratedInjector {
  void injectRoomProfileFragment(RoomProfileFragment roomProfileFragment);
}
