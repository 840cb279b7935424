package org.gallarel.android.sdk.internal.session.space

import io.valleria.common.task.Task

/**
 * The result is nullable, so a space may yield no summary.
 */
internal interface GetSpaceTask : Task<GetSpaceTask.Params, SpaceChildSummaryResponse?> {
    data class Params(
        val spaceId: String
    )
}
