/*
 * Contract the Hilt component meets so that Hilt_RoomMemberListFragment.inject() can populate the
 * fragment.
 */
package io.valleria.app.features.roomprofile.members;

public interface RoomMemberListFragment_GeneratedInjector {
    void injectRoomMemberListFragment(RoomMemberListFragment roomMemberListFragment);
}
