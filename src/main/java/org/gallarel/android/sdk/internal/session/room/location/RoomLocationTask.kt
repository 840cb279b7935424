/*
 * Declares a task that takes a room ID and returns no result.
 */
package org.gallarel.android.sdk.internal.session.room.location

import io.valleria.common.task.Task

interface RoomLocationTask : Task<RoomLocationTask.Params, Unit> {
    data class Params(
        val roomId: String
    )
}
