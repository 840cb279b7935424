/*
 * Holds the screen's Mavericks state: the space id, the loading result of the app list, the chosen
 * app's id and type, and an optional room summary.
 */
package io.valleria.app.features.spaces.manage.apps

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.chat.api.session.room.model.AppSummary

import io.valleria.chat.api.session.room.model.RoomSummary

data class SpaceAutoLaunchAppViewState(
    val spaceId: String,
    val asyncAppList: Async<List<AppSummary>> = Uninitialized,
    val selectAppId: String? = null,
    val selectAppType: String? = null,
    val roomSummary: RoomSummary? = null
) : MavericksState {

    /**
     * Builds the initial state from RoomProfileArgs, using its room id as the space id; every
     * other field keeps its default.
     */
    constructor(args: RoomProfileArgs) : this(spaceId = args.roomId)
}
