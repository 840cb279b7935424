/*
 * Wraps the verification state stored under the JSON name verif_sum; the field is required and has
 * no default.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.crypto.verification.VerificationState

@Keep
@JsonClass(generateAdapter = true)
data class ReferencesAggregatedContent(
    @Json(name = "verif_sum")
    val verificationState: VerificationState
)
