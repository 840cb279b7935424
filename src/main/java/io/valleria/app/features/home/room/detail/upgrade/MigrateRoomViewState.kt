package io.valleria.app.features.home.room.detail.upgrade

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/** The room to upgrade, the version it goes to, the members taken along and how far the upgrade is. */
data class MigrateRoomViewState(
    val roomId: String,
    val newVersion: String,
    val userIdsToAutoInvite: List<String> = emptyList(),
    val upgradingStatus: Async<UpgradeRoomViewModelTask.Result> = Uninitialized,
    val upgradingProgress: String? = null,
) : MavericksState {
    constructor(args: MigrateRoomBottomSheet.Args) : this(roomId = args.roomId, newVersion = args.newVersion)
}

sealed interface MigrateRoomAction : io.valleria.core.base.ViewMarker {
    object UpgradeRoom : MigrateRoomAction
}
