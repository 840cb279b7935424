/*
 * Contract used by Hilt_RoomJoinRuleActivity.inject to inject a RoomJoinRuleActivity.
 */
package io.valleria.app.features.roomprofile.settings.joinrule;

public interface RoomJoinRuleActivity_GeneratedInjector {
   void injectRoomJoinRuleActivity(RoomJoinRuleActivity activity);
}
