/*
 * Declares the single method a component uses to inject a ChooseSpaceTypeFragment.
 */
package io.valleria.app.features.spaces.create;

public interface ChooseSpaceTypeFragment_GeneratedInjector {
    void injectChooseSpaceTypeFragment(ChooseSpaceTypeFragment fragment);
}
