/*
 * Holds a room filter and a sort order that callers set, and exposes the rooms and the invites as
 * LiveData.
 */
package io.valleria.chat.api.session.room;

import androidx.lifecycle.LiveData;

public interface RoomListState {
    void setSortOrder(RoomSortOrder roomSortOrder);

    void reload();

    RoomQueryParams getFilter();

    LiveData getInvitesLive();

    LiveData getRoomsLive();

    void setFilter(RoomQueryParams roomQueryParams);
}
