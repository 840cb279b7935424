/*
 * Parcelable record of an optional balance list with begin_at and end_at strings; every field
 * defaults to null, so absent JSON keys leave nulls.
 */
package io.valleria.wallet.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ListBalanceHistoryDto(
    @Json(name = "balances") val balances: List<BalanceDto>? = null,
    @Json(name = "begin_at") val beginAt: String? = null,
    @Json(name = "end_at") val endAt: String? = null,
) : Parcelable
