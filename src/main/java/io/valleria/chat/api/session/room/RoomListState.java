package io.valleria.chat.api.session.room;

import androidx.lifecycle.F_2;

/**
 * Mutable filter and sort order, alongside the live room and invite lists.
 */
public interface RoomListState {
    void setSortOrder(RoomSortOrder roomSortOrder);

    void reload();

    RoomQueryParams getFilter();

    F_2 getInvitesLive();

    F_2 getRoomsLive();

    void setFilter(RoomQueryParams roomQueryParams);
}
