/*
 * Models one page of BpsTransaction results decoded from JSON: a required has_next flag, and an
 * items list that is null when the key is absent.
 */
package org.gallarel.android.sdk.internal.session.space

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import io.valleria.chat.api.session.space.model.BpsTransaction

@JsonClass(generateAdapter = true)
@Keep
data class BpsTransactionsResponse(
    @Json(name = "has_next") val hasNext: Boolean,
    @Json(name = "items") val items: List<BpsTransaction>? = null
)
