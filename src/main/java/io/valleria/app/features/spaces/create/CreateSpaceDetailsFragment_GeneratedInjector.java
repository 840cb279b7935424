/*
 * Declares the single method a component uses to inject a CreateSpaceDetailsFragment.
 */
package io.valleria.app.features.spaces.create;

public interface CreateSpaceDetailsFragment_GeneratedInjector {
    void injectCreateSpaceDetailsFragment(CreateSpaceDetailsFragment fragment);
}
