/*
 * Holds a message header with title, subtitle, image url, image type, alt text, a type string and
 * two optional OnClick actions, and copies it through a Parcel. The six strings are written in
 * declaration order. Each action then follows as a presence flag and OnClick's own parcel data.
 * HeaderCreator must read in exactly that order. Both actions default to null when the constructor
 * omits them.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Header(
        val title: String?,
        val subtitle: String?,
        val imageUrl: String?,
        val imageType: String?,
        val imageAltText: String?,
        val type: String?,
        val onClick: OnClick? = null,
        val subtitleAction: OnClick? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(imageUrl)
        dest.writeString(imageType)
        dest.writeString(imageAltText)
        dest.writeString(type)
        // Each action is preceded by a presence flag (0 = null, 1 = present).
        if (onClick == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // OnClick's bytes are written inline, so they must be read back before the
            // subtitleAction flag.
            onClick.writeToParcel(dest, flags)
        }
        if (subtitleAction == null) {
            dest.writeInt(0)
            // This early return is only correct because subtitleAction is the last field.
            return
        }
        dest.writeInt(1)
        subtitleAction.writeToParcel(dest, flags)

    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Header> = HeaderCreator()
    }

    class HeaderCreator : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            // Arguments are evaluated left to right, matching the write order. The two flag tests
            // are written differently, but each yields null only for a flag of 0.
            return Header(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else OnClick.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) OnClick.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }

    }

}
