/*
 * Holds the homeserver's answer to a room upgrade: the id of the room replacing it.
 */
package org.gallarel.android.sdk.internal.session.room

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class RoomUpgradeResponse(@Json(name = "replacement_room") val replacementRoomId: String)
