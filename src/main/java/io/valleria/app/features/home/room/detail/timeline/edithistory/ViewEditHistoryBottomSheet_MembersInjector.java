package io.valleria.app.features.home.room.detail.timeline.edithistory;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

/**
 * Fills the epoxyController field of a sheet. The provider's get() is called on every
 * injectMembers call.
 */
public final class ViewEditHistoryBottomSheet_MembersInjector
implements b_2 {
    private final f_2 epoxyControllerProvider;

    public ViewEditHistoryBottomSheet_MembersInjector(f_2 epoxyControllerProvider) {
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    /**
     * Adapts the javax Provider through g_2.a, so both create overloads store the same f_2 type.
     */
    public static b_2 create(Provider<ViewEditHistoryEpoxyController> epoxyControllerProvider) {
        return new ViewEditHistoryBottomSheet_MembersInjector(g_2.a(epoxyControllerProvider));
    }

    public static b_2 create(f_2 epoxyControllerProvider) {
        return new ViewEditHistoryBottomSheet_MembersInjector(epoxyControllerProvider);
    }

    public static void injectEpoxyController(ViewEditHistoryBottomSheet viewEditHistoryBottomSheet, ViewEditHistoryEpoxyController viewEditHistoryEpoxyController) {
        viewEditHistoryBottomSheet.epoxyController = viewEditHistoryEpoxyController;
    }

    public void injectMembers(Object instance) {
        // Untyped entry point. Any instance that is not a ViewEditHistoryBottomSheet throws
        // ClassCastException here.
        injectMembers((ViewEditHistoryBottomSheet) instance);
    }

    public void injectMembers(ViewEditHistoryBottomSheet viewEditHistoryBottomSheet) {
        ViewEditHistoryBottomSheet_MembersInjector.injectEpoxyController(viewEditHistoryBottomSheet, (ViewEditHistoryEpoxyController)((Object)this.epoxyControllerProvider.get()));
    }
}
