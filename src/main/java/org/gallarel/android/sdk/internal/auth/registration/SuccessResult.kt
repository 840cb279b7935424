/*
 * Models a registration response that carries only a nullable flag read from the JSON key
 * "success"; isSuccess derives a non-null Boolean from it through orFalse.
 */
package org.gallarel.android.sdk.internal.auth.registration

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.common.utils.orFalse

/**
 * The register result containing only a boolean.
 * - \{"success":true\}
 */
@JsonClass(generateAdapter = true)
@Keep
internal data class SuccessResult(
        @Json(name = "success") val success: Boolean?
) {

    val isSuccess
        get() = success.orFalse()
}
