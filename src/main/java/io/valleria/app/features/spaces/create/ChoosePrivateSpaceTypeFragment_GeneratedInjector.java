/*
 * Declares the single method a component uses to inject a ChoosePrivateSpaceTypeFragment.
 */
package io.valleria.app.features.spaces.create;

public interface ChoosePrivateSpaceTypeFragment_GeneratedInjector {
    void injectChoosePrivateSpaceTypeFragment(ChoosePrivateSpaceTypeFragment fragment);
}
