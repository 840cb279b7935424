package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backed-up keys of every room, by room id. */
@JsonClass(generateAdapter = true)
@Keep
data class KeysBackupData(
        @Json(name = "rooms") val roomIdToRoomKeysBackupData: MutableMap<String, RoomKeysBackupData> = HashMap()
)

/** One backed-up session key: its encrypted data, how far it was known from, and whether it was verified. */
data class KeyBackupData(
        @Json(name = "first_message_index") val firstMessageIndex: Long = 0,
        @Json(name = "forwarded_count") val forwardedCount: Int = 0,
        @Json(name = "is_verified") val isVerified: Boolean = false,
        @Json(name = "session_data") val sessionData: Map<String, Any?>
)
