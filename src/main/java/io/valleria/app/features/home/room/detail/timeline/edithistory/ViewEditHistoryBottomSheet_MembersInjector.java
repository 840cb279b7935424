/*
 * Fills ViewEditHistoryBottomSheet's epoxyController field from a stored provider. injectMembers
 * draws one controller from the provider and assigns it through the static injectEpoxyController,
 * which can also be called directly with a controller already in hand.
 */
package io.valleria.app.features.home.room.detail.timeline.edithistory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ViewEditHistoryBottomSheet_MembersInjector
implements MembersInjector {
    private final Provider epoxyControllerProvider;

    public ViewEditHistoryBottomSheet_MembersInjector(Provider epoxyControllerProvider) {
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    /**
     * Adapts the javax Provider through Providers.asDaggerProvider, so both create overloads store the same dagger Provider type.
     */
    public static MembersInjector create(javax.inject.Provider<ViewEditHistoryEpoxyController> epoxyControllerProvider) {
        return new ViewEditHistoryBottomSheet_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
    }

    public static MembersInjector create(Provider epoxyControllerProvider) {
        return new ViewEditHistoryBottomSheet_MembersInjector(epoxyControllerProvider);
    }

    public static void injectEpoxyController(ViewEditHistoryBottomSheet viewEditHistoryBottomSheet, ViewEditHistoryEpoxyController viewEditHistoryEpoxyController) {
        viewEditHistoryBottomSheet.epoxyController = viewEditHistoryEpoxyController;
    }

    public void injectMembers(Object instance) {
        // Casts to ViewEditHistoryBottomSheet, so an instance of any other type fails with
        // ClassCastException.
        injectMembers((ViewEditHistoryBottomSheet) instance);
    }

    public void injectMembers(ViewEditHistoryBottomSheet viewEditHistoryBottomSheet) {
        // get is called on every injection, so whether sheets share one controller depends on how
        // the provider is scoped.
        ViewEditHistoryBottomSheet_MembersInjector.injectEpoxyController(viewEditHistoryBottomSheet, (ViewEditHistoryEpoxyController)this.epoxyControllerProvider.get());
    }
}
