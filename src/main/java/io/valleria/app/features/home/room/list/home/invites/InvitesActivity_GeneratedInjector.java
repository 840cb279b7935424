/*
 * Entry point the activity component uses to inject an InvitesActivity.
 */
package io.valleria.app.features.home.room.list.home.invites;

public interface InvitesActivity_GeneratedInjector {
    void injectInvitesActivity(InvitesActivity invitesActivity);
}
