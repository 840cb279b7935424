package org.gallarel.android.sdk.internal.session.account

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The body of an account deactivation: whether to erase the data, and the password stage. */
@JsonClass(generateAdapter = true)
@Keep
internal data class DeactivateAccountParams(
        @Json(name = "erase") val erase: Boolean = false,
        @Json(name = "auth") val auth: Map<String, Any?>? = null
)
