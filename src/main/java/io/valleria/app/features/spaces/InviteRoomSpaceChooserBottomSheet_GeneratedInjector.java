/*
 * Injector entry point that fills an InviteRoomSpaceChooserBottomSheet's dependencies through the
 * Hilt component.
 */
package io.valleria.app.features.spaces;

public interface InviteRoomSpaceChooserBottomSheet_GeneratedInjector {
    void injectInviteRoomSpaceChooserBottomSheet(InviteRoomSpaceChooserBottomSheet inviteRoomSpaceChooserBottomSheet);
}
