/*
 * Declares the single method a component uses to inject a CreateSpaceDefaultRoomsFragment.
 */
package io.valleria.app.features.spaces.create;

public interface CreateSpaceDefaultRoomsFragment_GeneratedInjector {
    void injectCreateSpaceDefaultRoomsFragment(CreateSpaceDefaultRoomsFragment fragment);
}
