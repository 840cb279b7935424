/*
 * Declares the method that injects a PublicRoomsFragment's dependencies.
 */
package io.valleria.app.features.roomdirectory;

public interface PublicRoomsFragment_GeneratedInjector {
  void injectPublicRoomsFragment(PublicRoomsFragment publicRoomsFragment);
}
