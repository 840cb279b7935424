/*
 * Adapts RoomBannedMemberListViewModel_Factory to the view model's Factory interface by forwarding
 * each create(state) call to the delegate's get(state). Each of the two static methods wraps one
 * new adapter in an InstanceFactory, a provider that returns that same adapter on every get. They
 * differ only in whether the result is typed as a javax.inject Provider or a dagger Provider.
 */
package io.valleria.app.features.roomprofile.banned;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

public final class RoomBannedMemberListViewModel_Factory_Impl implements RoomBannedMemberListViewModel.Factory {
    private final RoomBannedMemberListViewModel_Factory delegateFactory;

    public RoomBannedMemberListViewModel_Factory_Impl(RoomBannedMemberListViewModel_Factory roomBannedMemberListViewModel_Factory) {
        this.delegateFactory = roomBannedMemberListViewModel_Factory;
    }

    @Override
    public RoomBannedMemberListViewModel create(RoomBannedMemberListViewState roomBannedMemberListViewState) {
        return this.delegateFactory.get(roomBannedMemberListViewState);
    }

    public static javax.inject.Provider create(RoomBannedMemberListViewModel_Factory roomBannedMemberListViewModel_Factory) {
        return InstanceFactory.create(new RoomBannedMemberListViewModel_Factory_Impl(roomBannedMemberListViewModel_Factory));
    }

    public static Provider createFactoryProvider(RoomBannedMemberListViewModel_Factory roomBannedMemberListViewModel_Factory) {
        return InstanceFactory.create(new RoomBannedMemberListViewModel_Factory_Impl(roomBannedMemberListViewModel_Factory));
    }
}
