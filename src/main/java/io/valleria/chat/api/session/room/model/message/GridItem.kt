/*
 * Holds one grid cell's title, text alignment and optional image, and copies it through a Parcel.
 * Grid writes and reads its items through these methods, so each GridItem's bytes sit inline
 * inside Grid's parcel data. The order is title, textAlignment, a presence flag, then the image's
 * own parcel data.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GridItem(
        val title: String?,
        val textAlignment: String?,
        val image: Image?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(textAlignment)
        // The image is preceded by a presence flag (0 = null, 1 = present).
        if (image == null) {
            dest.writeInt(0)
            // The early return is only correct because the image is the last field.
            return
        }
        dest.writeInt(1)
        image.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<GridItem> = GridItemCreator()
    }

    class GridItemCreator : Parcelable.Creator<GridItem>{
        override fun createFromParcel(parcel: Parcel): GridItem {
            // Kotlin evaluates arguments left to right, so this reads two strings, then the flag,
            // then the image only when the flag is nonzero.
            return GridItem(parcel.readString(),parcel.readString(),if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GridItem?> {
            return arrayOfNulls(size)
        }

    }


}
