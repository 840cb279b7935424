/*
 * Contract used by Hilt_RoomJoinRuleBottomSheet.inject to inject a RoomJoinRuleBottomSheet.
 */
package io.valleria.app.features.roomprofile.settings.joinrule;

public interface RoomJoinRuleBottomSheet_GeneratedInjector {
   void injectRoomJoinRuleBottomSheet(RoomJoinRuleBottomSheet sheet);
}
