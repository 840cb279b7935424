/*
 * Entry point the fragment component uses to inject an InvitesFragment.
 */
package io.valleria.app.features.home.room.list.home.invites;

public interface InvitesFragment_GeneratedInjector {
    void injectInvitesFragment(InvitesFragment invitesFragment);
}
