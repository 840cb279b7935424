package io.valleria.app.features.home.room.detail.timeline.edithistory;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Implements ViewEditHistoryViewModel.Factory by forwarding to the delegate, so callers pass only
 * the view state.
 */
public final class ViewEditHistoryViewModel_Factory_Impl
implements ViewEditHistoryViewModel.Factory {
    private final ViewEditHistoryViewModel_Factory delegateFactory;

    public ViewEditHistoryViewModel_Factory_Impl(ViewEditHistoryViewModel_Factory viewEditHistoryViewModel_Factory) {
        this.delegateFactory = viewEditHistoryViewModel_Factory;
    }

    @Override
    public ViewEditHistoryViewModel create(ViewEditHistoryViewState viewEditHistoryViewState) {
        return this.delegateFactory.get(viewEditHistoryViewState);
    }

    public static Provider<ViewEditHistoryViewModel.Factory> create(ViewEditHistoryViewModel_Factory viewEditHistoryViewModel_Factory) {
        // Both static methods wrap one new Impl through d_2.a. They differ only in their declared
        // return type.
        return d_2.a(new ViewEditHistoryViewModel_Factory_Impl(viewEditHistoryViewModel_Factory));
    }

    public static f_2 createFactoryProvider(ViewEditHistoryViewModel_Factory viewEditHistoryViewModel_Factory) {
        return d_2.a(new ViewEditHistoryViewModel_Factory_Impl(viewEditHistoryViewModel_Factory));
    }
}
