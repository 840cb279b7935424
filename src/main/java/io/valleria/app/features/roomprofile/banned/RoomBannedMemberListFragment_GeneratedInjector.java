/*
 * Contract the Hilt component meets so that Hilt_RoomBannedMemberListFragment.inject() can
 * populate the fragment.
 */
package io.valleria.app.features.roomprofile.banned;

public interface RoomBannedMemberListFragment_GeneratedInjector {
    void injectRoomBannedMemberListFragment(RoomBannedMemberListFragment roomBannedMemberListFragment);
}
