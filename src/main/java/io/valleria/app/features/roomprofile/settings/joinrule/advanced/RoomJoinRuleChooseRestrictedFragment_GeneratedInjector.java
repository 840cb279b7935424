/*
 * Entry point that the fragment's component implements; Hilt_RoomJoinRuleChooseRestrictedFragment
 * casts its component to this type to inject the fragment.
 */
package io.valleria.app.features.roomprofile.settings.joinrule.advanced;

public interface RoomJoinRuleChooseRestrictedFragment_GeneratedInjector {
  void injectRoomJoinRuleChooseRestrictedFragment(
      RoomJoinRuleChooseRestrictedFragment roomJoinRuleChooseRestrictedFragment);
}
