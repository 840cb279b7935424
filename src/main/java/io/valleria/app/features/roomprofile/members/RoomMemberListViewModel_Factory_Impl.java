package io.valleria.app.features.roomprofile.members;

import Fi.d_2;
import Fi.f_2;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

import javax.inject.Provider;

/**
 * Adapts the delegate factory to RoomMemberListViewModel.Factory so Mavericks can build the view
 * model from its state.
 */
public final class RoomMemberListViewModel_Factory_Impl implements RoomMemberListViewModel.Factory {
    private final RoomMemberListViewModel_Factory delegateFactory;

    public RoomMemberListViewModel_Factory_Impl(RoomMemberListViewModel_Factory roomMemberListViewModel_Factory) {
        this.delegateFactory = roomMemberListViewModel_Factory;
    }

    @Override
    public MavericksViewModel create(MavericksState state) {
        // Any state other than RoomMemberListViewState fails at this cast.
        return create((RoomMemberListViewState) state);
    }

    @Override
    public RoomMemberListViewModel create(RoomMemberListViewState roomMemberListViewState) {
        return this.delegateFactory.get(roomMemberListViewState);
    }

    public static Provider create(RoomMemberListViewModel_Factory roomMemberListViewModel_Factory) {
        // Same wrapping as createFactoryProvider, but typed as a javax.inject Provider.
        return d_2.a(new RoomMemberListViewModel_Factory_Impl(roomMemberListViewModel_Factory));
    }

    public static f_2 createFactoryProvider(RoomMemberListViewModel_Factory roomMemberListViewModel_Factory) {
        return d_2.a(new RoomMemberListViewModel_Factory_Impl(roomMemberListViewModel_Factory));
    }
}
