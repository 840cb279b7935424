/*
 * Declares the single method a component uses to inject a CreateSpaceAdd3pidInvitesFragment.
 */
package io.valleria.app.features.spaces.create;

public interface CreateSpaceAdd3pidInvitesFragment_GeneratedInjector {
    void injectCreateSpaceAdd3pidInvitesFragment(CreateSpaceAdd3pidInvitesFragment fragment);
}
