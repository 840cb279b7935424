/*
 * Icon description with an optional known icon name and an optional URL. Moshi serializes it to
 * JSON, and Android passes it between components as a Parcelable.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EndIcon(
        val knownIcon: String?,
        val url: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes knownIcon and then url. createFromParcel reads them back in this order, so changing
     * one side alone swaps or misreads the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(knownIcon)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EndIcon> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<EndIcon> {
        override fun createFromParcel(parcel: Parcel): EndIcon = EndIcon(
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<EndIcon?>(size)
    }

}
