/*
 * Holds ignored users as a JSON object keyed by user id, under ignored_users.
 */
package io.valleria.auth.api.session.accountdata.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.common.utils.MoshiTypes

/**
 * Ignored users.
 */
@JsonClass(generateAdapter = true)
@Keep
data class IgnoredUsersContent(
    @Json(name = "ignored_users") val ignoredUsers: Map<String, Any>
) {
    companion object {
        /**
         * Each id maps to MoshiTypes.emptyParams; repeated ids collapse into one key, and an empty
         * list gives an empty map.
         */
        fun fromUserIds(userIds: List<String>): IgnoredUsersContent {
            val map = userIds.associateWith { MoshiTypes.emptyParams }
            return IgnoredUsersContent(ignoredUsers = map)
        }
    }
}
