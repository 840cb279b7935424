/*
 * Adapts ViewEditHistoryViewModel_Factory to the ViewEditHistoryViewModel.Factory interface:
 * create forwards the state to the delegate's get, which adds the Session and builds the view
 * model.
 */
package io.valleria.app.features.home.room.detail.timeline.edithistory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ViewEditHistoryViewModel_Factory_Impl
implements ViewEditHistoryViewModel.Factory {
    private final ViewEditHistoryViewModel_Factory delegateFactory;

    /**
     * One delegate per adapter; each static method builds a new adapter around the delegate it is
     * given.
     */
    public ViewEditHistoryViewModel_Factory_Impl(ViewEditHistoryViewModel_Factory viewEditHistoryViewModel_Factory) {
        this.delegateFactory = viewEditHistoryViewModel_Factory;
    }

    @Override
    public ViewEditHistoryViewModel create(ViewEditHistoryViewState viewEditHistoryViewState) {
        // No caching: every create returns a new view model with a freshly fetched session.
        return this.delegateFactory.get(viewEditHistoryViewState);
    }

    public static javax.inject.Provider<ViewEditHistoryViewModel.Factory> create(ViewEditHistoryViewModel_Factory viewEditHistoryViewModel_Factory) {
        // Both static methods wrap one new Impl through InstanceFactory.create. They differ only in their declared
        // return type.
        return InstanceFactory.create(new ViewEditHistoryViewModel_Factory_Impl(viewEditHistoryViewModel_Factory));
    }

    public static Provider createFactoryProvider(ViewEditHistoryViewModel_Factory viewEditHistoryViewModel_Factory) {
        return InstanceFactory.create(new ViewEditHistoryViewModel_Factory_Impl(viewEditHistoryViewModel_Factory));
    }
}
