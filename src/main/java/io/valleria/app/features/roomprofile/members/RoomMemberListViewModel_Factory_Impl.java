/*
 * Adapts RoomMemberListViewModel_Factory to RoomMemberListViewModel.Factory by forwarding
 * create(state) to the delegate's get(state). Both static methods wrap one new adapter in an
 * InstanceFactory that returns that same adapter on every get. They differ only in the declared
 * Provider type.
 */
package io.valleria.app.features.roomprofile.members;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

public final class RoomMemberListViewModel_Factory_Impl implements RoomMemberListViewModel.Factory {
    private final RoomMemberListViewModel_Factory delegateFactory;

    public RoomMemberListViewModel_Factory_Impl(RoomMemberListViewModel_Factory roomMemberListViewModel_Factory) {
        this.delegateFactory = roomMemberListViewModel_Factory;
    }

    @Override
    public RoomMemberListViewModel create(RoomMemberListViewState roomMemberListViewState) {
        return this.delegateFactory.get(roomMemberListViewState);
    }

    public static javax.inject.Provider create(RoomMemberListViewModel_Factory roomMemberListViewModel_Factory) {
        return InstanceFactory.create(new RoomMemberListViewModel_Factory_Impl(roomMemberListViewModel_Factory));
    }

    public static Provider createFactoryProvider(RoomMemberListViewModel_Factory roomMemberListViewModel_Factory) {
        return InstanceFactory.create(new RoomMemberListViewModel_Factory_Impl(roomMemberListViewModel_Factory));
    }
}
