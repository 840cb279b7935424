/*
 * Declares the method through which the fragment component injects a ViewEditHistoryBottomSheet.
 */
package io.valleria.app.features.home.room.detail.timeline.edithistory;

public interface ViewEditHistoryBottomSheet_GeneratedInjector {
    void injectViewEditHistoryBottomSheet(ViewEditHistoryBottomSheet sheet);
}
