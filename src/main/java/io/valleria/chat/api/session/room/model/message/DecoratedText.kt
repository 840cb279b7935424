/*
 * Pairs an optional StartIcon with optional text, read from JSON and passed between Android
 * components through a Parcel.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DecoratedText(
    val startIcon: StartIcon?,

    val text: String?
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes a 0 or 1 flag before startIcon so the reader knows whether icon data follows; text is
     * written last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (startIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            startIcon.writeToParcel(dest, flags)
        }
        dest.writeString(text)
    }

    class ParcelCreator: Parcelable.Creator<DecoratedText> {
        /**
         * Reads in exactly the write order: first the flag, then icon data only when the flag is
         * non-zero, then text.
         */
        override fun createFromParcel(parcel: Parcel) = DecoratedText(
            if (parcel.readInt() == 0) null else StartIcon.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<out DecoratedText?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecoratedText> = ParcelCreator()
    }
}
