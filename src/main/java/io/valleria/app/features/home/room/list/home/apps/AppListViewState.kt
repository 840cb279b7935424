/*
 * Holds the Mavericks state of a space's app list: the current space, its app summaries and their
 * ordering, the user's role and permission to add apps, and the async loads used when launching an
 * app.
 */
package io.valleria.app.features.home.room.list.home.apps

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.home.space.SpaceArgs
import io.valleria.chat.api.session.config.Link
import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.chat.api.session.room.model.RoomConfig
import powerlevels.Role as UserPower

data class AppListViewState(
    val currentSpaceId: String? = null,
    val myMxItem: Async<*> = Uninitialized,
    val config: RoomConfig? = null,
    val apps: List<AppSummary> = emptyList(),
    val rootAppOrdered: List<AppSummary>? = null,
    val appOrderInfo: Map<String, String>? = null,
    val appOrderLocalEchos: Map<String, String>? = null,
    val canAddApp: Boolean = false,
    val role: UserPower = UserPower.Default,
    val enable: Boolean = false,
    val marketPlaceLink: Link? = null,
    val isAppExpand: Boolean = true,
    val launchAppConfig: Async<*> = Uninitialized,
    val launchAppAccountData: Async<*> = Uninitialized,
) : MavericksState {

    /**
     * Builds the initial state from navigation arguments, so only the space id is taken and every
     * other field keeps its default.
     */
    constructor(args: SpaceArgs) : this(currentSpaceId = args.spaceId)

}
