/*
 * The fragment's component is cast to this to inject ShareSpaceQrCodeBottomSheet's fields.
 */
package io.valleria.app.features.spaces.share;

public interface ShareSpaceQrCodeBottomSheet_GeneratedInjector {
    void injectShareSpaceQrCodeBottomSheet(ShareSpaceQrCodeBottomSheet shareSpaceQrCodeBottomSheet);
}
