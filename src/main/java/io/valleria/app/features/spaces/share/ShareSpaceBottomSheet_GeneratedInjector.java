/*
 * The fragment's component is cast to this to inject ShareSpaceBottomSheet's fields.
 */
package io.valleria.app.features.spaces.share;

public interface ShareSpaceBottomSheet_GeneratedInjector {
    void injectShareSpaceBottomSheet(ShareSpaceBottomSheet shareSpaceBottomSheet);
}
