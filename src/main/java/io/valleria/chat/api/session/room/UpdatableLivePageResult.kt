package io.valleria.chat.api.session.room

import androidx.lifecycle.LiveData
import io.valleria.chat.api.session.room.model.RoomSummary

/**
 * A live list of room summaries whose query can be changed while it is observed: setting
 * [queryParams] makes [livePagedList] deliver the rooms of the new query.
 */
interface UpdatableLivePageResult {
    val livePagedList: LiveData<List<RoomSummary>>

    var queryParams: RoomQueryParams
}
