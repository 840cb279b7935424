/*
 * Hilt_RoomAliasFragment.inject casts its component to this type and calls this method.
 */
package io.valleria.app.features.roomprofile.alias;

public interface RoomAliasFragment_GeneratedInjector {
  void injectRoomAliasFragment(RoomAliasFragment fragment);
}
