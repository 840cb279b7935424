/*
 * Declares the task contract returning a SpacesResponse for one space; limit, maxDepth, from and
 * suggestedOnly are all nullable.
 */
package org.gallarel.android.sdk.internal.session.space

import io.valleria.common.task.Task

internal interface GetSpaceHierarchyTask : Task<GetSpaceHierarchyTask.Params, SpacesResponse> {
    data class Params(
        val spaceId: String,
        val limit: Int?,
        val maxDepth: Int?,
        val from: String?,
        val suggestedOnly: Boolean?
    )
}
