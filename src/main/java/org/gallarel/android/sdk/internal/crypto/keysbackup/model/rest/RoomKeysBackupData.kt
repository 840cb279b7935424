/*
 * Holds one room's entries as a mutable map from session ID to KeyBackupData, under the JSON key
 * "sessions" and empty by default.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RoomKeysBackupData(
        /**
         * Mapping from session ID to key data.
         */
        @Json(name = "sessions") val sessionIdToKeyBackupData: MutableMap<String, KeyBackupData> = HashMap()
)
