/*
 * Holds a grid's title, optional column count and optional list of items, and copies it through an
 * Android Parcel. writeToParcel and GridCreator.createFromParcel must use the same field order.
 * That order is the title string, a presence flag with the column count, then a presence flag, the
 * item count and each item written by GridItem's own parcel code. The @JsonClass annotation has
 * Moshi use GridJsonAdapter for JSON.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Grid(
        val title: String?,
        val columnCount: Int?,
        val items: List<GridItem>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present).
        if (columnCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(columnCount)
        }
        if (items == null) {
            dest.writeInt(0)
            // Returning here is only correct because items are the last field written; anything
            // added later must go before this check.
            return
        }
        dest.writeInt(1)
        // The size goes first so the reader knows how many GridItem records follow; two items give
        // 1, 2, then two GridItem records inline.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Grid> = GridCreator()
    }

    class GridCreator : Parcelable.Creator<Grid> {
        override fun createFromParcel(parcel: Parcel): Grid {
            val title = parcel.readString()
            // The flag is read first, and a second readInt consumes the stored count only when the
            // flag is nonzero.
            val columnCount = if (parcel.readInt() == 0) null else parcel.readInt()
            var items: ArrayList<GridItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is pre-sized with the written count; when the flag is 0 the list stays
                // null rather than empty.
                items = ArrayList(size)
                for (i in 0 until size) {
                    items.add(GridItem.CREATOR.createFromParcel(parcel))
                }
            }
            return Grid(title, columnCount, items)
        }

        override fun newArray(size: Int): Array<Grid?> {
            return arrayOfNulls(size)
        }

    }
}
