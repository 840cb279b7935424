/*
 * Parcelable wrapper holding an optional list of currencies, serialized by
 * CurrencyResponseJsonAdapter.
 */
package io.valleria.wallet.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class CurrencyResponse(
  val items: List<CurrencyDto>?
) : Parcelable
