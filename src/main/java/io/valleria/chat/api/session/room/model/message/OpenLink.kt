/*
 * Holds the URL of a link to open. It is written to JSON by OpenLinkJsonAdapter and passed through
 * an Android Parcel as a single string.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * Object describing a link to open.
 */
@JsonClass(generateAdapter = true)
@Keep
data class OpenLink(
        /**
         * The URL to open.
         */
        val url: String
) : Parcelable {

    class OpenLinkCreator : Parcelable.Creator<OpenLink> {
        override fun newArray(size: Int): Array<OpenLink?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): OpenLink {
            // The !! relies on writeToParcel having written a non-null url, which the non-null
            // type guarantees.
            return OpenLink(parcel.readString()!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenLink> = OpenLinkCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }
}
