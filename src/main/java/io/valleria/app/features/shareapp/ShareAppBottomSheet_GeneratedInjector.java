/*
 * Entry point through which a component injects a ShareAppBottomSheet.
 */
package io.valleria.app.features.shareapp;

public interface ShareAppBottomSheet_GeneratedInjector {
    void injectShareAppBottomSheet(ShareAppBottomSheet shareAppBottomSheet);
}
