/*
 * Declares the task contract to join a room by id or alias, with optional reason, returning Unit.
 */
package org.gallarel.android.sdk.internal.session.space

import io.valleria.common.task.Task

internal interface JoinRoomTask : Task<JoinRoomTask.Params, Unit> {
    data class Params(
        val roomIdOrAlias: String,
        val reason: String?,
        val viaServers: List<String>
    )
}
