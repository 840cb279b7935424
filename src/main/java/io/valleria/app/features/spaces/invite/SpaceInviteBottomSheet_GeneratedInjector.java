/*
 * Injection entry point that Hilt_SpaceInviteBottomSheet.inject() casts the fragment component to.
 */
package io.valleria.app.features.spaces.invite;

public interface SpaceInviteBottomSheet_GeneratedInjector {
  void injectSpaceInviteBottomSheet(SpaceInviteBottomSheet spaceInviteBottomSheet);
}
