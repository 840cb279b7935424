/*
 * Contract used by Hilt_RoomJoinRuleFragment.inject to inject a RoomJoinRuleFragment.
 */
package io.valleria.app.features.roomprofile.settings.joinrule;

public interface RoomJoinRuleFragment_GeneratedInjector {
   void injectRoomJoinRuleFragment(RoomJoinRuleFragment fragment);
}
