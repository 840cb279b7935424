/*
 * TitleIcon holds an optional title and optional start and end icons, read from JSON by a
 * generated adapter and passed through Android Parcels. The parcel holds the title string, then,
 * for each icon, an int flag (0 absent, 1 present) followed by the icon's own data.
 * TitleIconCreator reads the same sequence, so writeToParcel and createFromParcel must change
 * together.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TitleIcon constructor(
    val title: String?,
    val startIcon: StartIcon?,
    val endIcon: EndIcon?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if (startIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            startIcon.writeToParcel(dest, flags)
        }
        if (endIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            endIcon.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleIcon> = TitleIconCreator()
    }

    /** Parcelable Creator */
    class TitleIconCreator : Parcelable.Creator<TitleIcon> {
        override fun createFromParcel(source: Parcel): TitleIcon {
            return TitleIcon(
                source.readString(),
                if (source.readInt() == 0) null else StartIcon.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else EndIcon.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<TitleIcon?> {
            return arrayOfNulls(size)
        }
    }
}
