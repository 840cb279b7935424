/*
 * Declares the call that injects a ShareRoomQrCodeBottomSheet's members.
 */
package io.valleria.app.features.roomprofile.share;

public interface ShareRoomQrCodeBottomSheet_GeneratedInjector {
    void injectShareRoomQrCodeBottomSheet(ShareRoomQrCodeBottomSheet shareRoomQrCodeBottomSheet);
}
