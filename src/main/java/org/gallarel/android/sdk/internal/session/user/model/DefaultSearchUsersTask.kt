/*
 * Searches the homeserver's user directory and then removes the excluded users from what comes
 * back.
 */
package org.gallarel.android.sdk.internal.session.user.model

import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI

/** Searches the homeserver's user directory, leaving out the users the caller names. */
internal class DefaultSearchUsersTask(
        private val searchUserAPI: SearchUserAPI,
        private val globalErrorReceiver: NetworkEventListener?
) : SearchUsersTask {
    /**
     * The exclusion happens on the client after the response arrives, so the list can be shorter
     * than params.limit. When excludedUserIds is empty, every returned user is kept.
     */
    override suspend fun execute(params: SearchUsersTask.Params): List<SearchUser> =
            executeRequest(globalErrorReceiver) { searchUserAPI.searchUsers(SearchUsersParams(params.search, params.limit)) }
                    .users.filter { it.userId !in params.excludedUserIds }
}
