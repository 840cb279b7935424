/*
 * Adapts TimelineViewModel_Factory to the TimelineViewModel.Factory interface:
 * create(initialState) forwards to the delegate's get, and the two static methods wrap a new
 * adapter in an InstanceFactory so it can be injected as a provider.
 */
package io.valleria.app.features.home.room.detail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class TimelineViewModel_Factory_Impl implements TimelineViewModel.Factory {
    private final TimelineViewModel_Factory delegateFactory;

    public TimelineViewModel_Factory_Impl(TimelineViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TimelineViewModel create(RoomDetailViewState initialState) {
        return delegateFactory.get(initialState);
    }

    /**
     * Every call wraps a new Impl around the same delegate through InstanceFactory.create, and
     * createFactoryProvider does the same.
     */
    public static javax.inject.Provider<TimelineViewModel.Factory> create(
            TimelineViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new TimelineViewModel_Factory_Impl(delegateFactory));
    }

    /**
     * Same body as create above; only the declared return type differs, a dagger Provider instead
     * of javax.inject.Provider.
     */
    public static Provider<TimelineViewModel.Factory> createFactoryProvider(
            TimelineViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new TimelineViewModel_Factory_Impl(delegateFactory));
    }
}
