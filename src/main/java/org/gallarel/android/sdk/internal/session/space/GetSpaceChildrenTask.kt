/*
 * Declares the task contract listing a space's BpsTransaction items, with a limit that may be
 * null.
 */
package org.gallarel.android.sdk.internal.session.space

import io.valleria.chat.api.session.space.model.BpsTransaction
import io.valleria.common.task.Task

internal interface GetSpaceChildrenTask : Task<GetSpaceChildrenTask.Params, List<BpsTransaction>> {
    data class Params(
        val spaceId: String,
        val limit: Int?
    )
}
