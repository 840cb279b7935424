/*
 * Describes a currency with a required name and code and optional decimals, logo and symbol. Moshi
 * maps it from JSON, and it is Parcelable for Android. Because a parcel int cannot be null,
 * decimals is written as a presence flag followed by the value. The parcel constructor must read
 * fields in the same order they are written.
 */
package io.valleria.wallet.api

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CurrencyDto(
    @Json(name = "decimals")
    val decimals: Int? = null,
    @Json(name = "logo")
    val logo: String? = null,
    @Json(name = "name")
    val name: String,
    @Json(name = "symbol")
    val symbol: String? = null,
    @Json(name = "code")
    val code: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The flag tells the reader whether a value follows: decimals 6 writes 1 then 6, while
        // null writes only 0.
        when (decimals) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(decimals)
            }
        }
        writeString(logo)
        writeString(name)
        writeString(symbol)
        writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencyDto> {
            override fun createFromParcel(parcel: Parcel) = CurrencyDto(parcel)
            override fun newArray(size: Int): Array<CurrencyDto?> = arrayOfNulls(size)
        }
    }

    /**
     * name and code are non-null in writeToParcel, so the !! reads hold for parcels this class
     * wrote. A parcel with a different layout would throw here.
     */
    private constructor(parcel: Parcel) : this(
        decimals = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        logo = parcel.readString(),
        name = parcel.readString()!!,
        symbol = parcel.readString(),
        code = parcel.readString()!!,
    )
}
