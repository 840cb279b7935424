/*
 * Search task contract: takes a result limit, search text and user IDs to exclude, returning
 * SearchUser entries.
 */
package org.gallarel.android.sdk.internal.session.user.model

import io.valleria.common.task.Task

internal interface SearchUsersTask : Task<SearchUsersTask.Params, List<SearchUser>> {
    data class Params(
        val limit: Int,
        val search: String,
        val excludedUserIds: Set<String>
    )
}
