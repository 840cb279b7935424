/*
 * Declares the task contract that takes only a space id and returns its BpsStatContent.
 */
package org.gallarel.android.sdk.internal.session.space

import io.valleria.chat.api.session.space.model.BpsStatContent
import io.valleria.common.task.Task

internal interface GetSpaceTask : Task<GetSpaceTask.Params, BpsStatContent> {
    data class Params(
        val spaceId: String
    )
}
