package io.valleria.app.features.home.room.detail;

import Fi.d_2;
import Fi.f_2;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

import javax.inject.Provider;

public final class TimelineViewModel_Factory_Impl implements TimelineViewModel.Factory {
    private final TimelineViewModel_Factory delegateFactory;

    public TimelineViewModel_Factory_Impl(TimelineViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Generic entry point. The cast means any state other than RoomDetailViewState throws
     * ClassCastException.
     */
    @Override
    public MavericksViewModel create(MavericksState initialState) {
        return create((RoomDetailViewState) initialState);
    }

    @Override
    public TimelineViewModel create(RoomDetailViewState initialState) {
        return delegateFactory.get(initialState);
    }

    /**
     * Every call wraps a new Impl around the same delegate through d_2.a, and
     * createFactoryProvider does the same.
     */
    public static Provider<TimelineViewModel.Factory> create(
            TimelineViewModel_Factory delegateFactory) {
        return d_2.a(new TimelineViewModel_Factory_Impl(delegateFactory));
    }

    public static f_2<TimelineViewModel.Factory> createFactoryProvider(
            TimelineViewModel_Factory delegateFactory) {
        return d_2.a(new TimelineViewModel_Factory_Impl(delegateFactory));
    }
}
