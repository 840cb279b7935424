/*
 * Holds a wallet balance as two nullable strings. Moshi fills it from the JSON keys timestamp and
 * usdt_balance, and it is Parcelable so it can be passed between Android components.
 */
package io.valleria.wallet.api

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BalanceDto(
    @Json(name = "timestamp")
    val timestamp: String?,
    @Json(name = "usdt_balance")
    val usdtBalance: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The private parcel constructor reads the fields back in this exact order, timestamp then
     * usdtBalance, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(timestamp)
        writeString(usdtBalance)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BalanceDto> {
            override fun createFromParcel(parcel: Parcel) = BalanceDto(parcel)
            override fun newArray(size: Int): Array<BalanceDto?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        timestamp = parcel.readString(),
        usdtBalance = parcel.readString(),
    )
}
