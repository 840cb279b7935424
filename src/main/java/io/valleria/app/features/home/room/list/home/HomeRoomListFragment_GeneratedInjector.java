/*
 * Declares the injection method that the fragment's component provides.
 * Hilt_HomeRoomListFragment.inject casts its component to this type and calls the method on the
 * concrete fragment.
 */
package io.valleria.app.features.home.room.list.home;

public interface HomeRoomListFragment_GeneratedInjector {
    void injectHomeRoomListFragment(HomeRoomListFragment homeRoomListFragment);
}
