/*
 * Holds four non-null fields: mxid, sender, a signatures map, and token.
 */
package io.valleria.common.auth.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SignInvitationResult(
    val mxid: String,
    val sender: String,
    val signatures: Map<String, *>,
    val token: String
)
