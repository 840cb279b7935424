/*
 * Holds an icon reference as a known icon name or a URL, both nullable, and parcels it as two
 * strings.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class StartIcon(
    val knownIcon: String?,
    val url: String?
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads the two strings back in this order, knownIcon first and then url,
        // since the parcel stores no names.
        dest.writeString(knownIcon)
        dest.writeString(url)
    }

    class StartIconCreator : Parcelable.Creator<StartIcon> {
        override fun createFromParcel(parcel: Parcel): StartIcon  = StartIcon(
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<StartIcon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartIcon> = StartIconCreator()
    }
}
