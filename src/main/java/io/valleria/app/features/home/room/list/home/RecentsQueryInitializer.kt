/*
 * Fills a room query builder for recents: joined rooms only, with the space filter the view model
 * gives for a null argument.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.chat.api.session.room.RoomQueryParams
import io.valleria.chat.api.session.room.model.Membership

internal class RecentsQueryInitializer(
    private val model: HomeRoomListViewModel,
) : (RoomQueryParams.Builder) -> Unit {
    override fun invoke(params: RoomQueryParams.Builder) {
        params.membership(listOf(Membership.JOIN))
        params.spaceFilter(model.spaceFilter(null))
    }
}
