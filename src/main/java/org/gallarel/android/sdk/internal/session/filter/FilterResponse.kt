package org.gallarel.android.sdk.internal.session.filter

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Obtained response from the server after a filter upload.
 */
@JsonClass(generateAdapter = true)
@Keep
data class FilterResponse(

        /**
         * The ID of the filter that was created
         */
        @Json(name = "filter_id") val filterId: String
)
