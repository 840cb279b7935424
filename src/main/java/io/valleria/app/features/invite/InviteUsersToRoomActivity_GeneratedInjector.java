/*
 * Contract that the activity's component is cast to in inject, so it can fill an
 * InviteUsersToRoomActivity's fields.
 */
package io.valleria.app.features.invite;

public interface InviteUsersToRoomActivity_GeneratedInjector {
  void injectInviteUsersToRoomActivity(InviteUsersToRoomActivity inviteUsersToRoomActivity);
}
