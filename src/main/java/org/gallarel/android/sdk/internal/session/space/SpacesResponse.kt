/*
 * Maps the JSON keys next_batch and rooms through Moshi; both fields default to null when absent,
 * and @Keep protects the class from code shrinking.
 */
package org.gallarel.android.sdk.internal.session.space

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class SpacesResponse(
    @Json(name = "next_batch")
    val nextBatch: String? = null,
    @Json(name = "rooms")
    val rooms: List<SpaceChildSummaryResponse>? = null
)
