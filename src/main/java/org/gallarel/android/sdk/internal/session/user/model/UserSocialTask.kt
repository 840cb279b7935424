/*
 * Task contract returning nothing, whose parameters bundle an API object, a string map, a
 * provider, optional provider user ID and access token, and a home server.
 */
package org.gallarel.android.sdk.internal.session.user.model

import io.valleria.common.task.Task
import org.gallarel.android.sdk.internal.session.user.UserSocialApi

internal interface UserSocialTask : Task<UserSocialTask.Params, Unit> {
    data class Params(
        val userSocialAPI: UserSocialApi,
        val userSocialParams: Map<String, String>,
        val provider: String,
        val providerUserId: String?,
        val accessToken: String?,
        val homeServer: String
    )
}
