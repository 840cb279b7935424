/*
 * Holds an optional description and an optional big image URL, and can be written to JSON or to a
 * Parcel as two strings.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Body(
    val description: String?,
    val bigImageUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(bigImageUrl)
    }

    companion object CREATOR : Parcelable.Creator<Body> {
        override fun createFromParcel(parcel: Parcel): Body {
            // Reads must follow the write order, description then bigImageUrl; a null that was
            // written is read back as null.
            return Body(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<Body?> {
            return arrayOfNulls(size)
        }
    }
}
