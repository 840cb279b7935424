/*
 * Pairs a verifier string with a map of free-form options.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthParams(
    val verifier: String,
    val options: Map<String, Any>
)
