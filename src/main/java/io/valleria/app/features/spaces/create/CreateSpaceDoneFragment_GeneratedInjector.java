/*
 * Declares the single method a component uses to inject a CreateSpaceDoneFragment.
 */
package io.valleria.app.features.spaces.create;

public interface CreateSpaceDoneFragment_GeneratedInjector {
    void injectCreateSpaceDoneFragment(CreateSpaceDoneFragment fragment);
}
