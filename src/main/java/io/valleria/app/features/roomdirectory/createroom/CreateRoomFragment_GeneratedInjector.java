/*
 * Declares the single hook through which a component fills in the injected members of a
 * CreateRoomFragment.
 */
package io.valleria.app.features.roomdirectory.createroom;

public interface CreateRoomFragment_GeneratedInjector {
  void injectCreateRoomFragment(CreateRoomFragment createRoomFragment);
}
