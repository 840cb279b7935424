/*
 * Holds a room id and event id, serialized to JSON by Moshi.
 */
package org.gallarel.android.sdk.internal.session.room.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class LocalEchoIdentifiers(
        val roomId: String,
        val eventId: String
)
