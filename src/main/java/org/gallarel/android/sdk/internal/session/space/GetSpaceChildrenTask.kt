package org.gallarel.android.sdk.internal.session.space

import io.valleria.common.task.Task

/**
 * A null limit passes no page size to the task.
 */
internal interface GetSpaceChildrenTask : Task<GetSpaceChildrenTask.Params, SpacesResponse> {
    data class Params(
        val spaceId: String,
        val limit: Int?
    )
}
