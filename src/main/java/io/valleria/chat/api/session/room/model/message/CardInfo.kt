/*
 * Wraps a message's list of CardV2 entries. It writes them to a Parcel as a count followed by each
 * CardV2, and CardInfoCreator reads them back in that same order.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CardInfo(
    val cardsV2: List<CardV2>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The list is non-null, so no presence flag is written. An empty list writes only 0
            // and reads back as an empty list.
            writeInt(cardsV2.size)
            cardsV2.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    class CardInfoCreator : Parcelable.Creator<CardInfo> {
        override fun createFromParcel(parcel: Parcel): CardInfo = CardInfo(
            parcel.readInt().let { size ->
                ArrayList<CardV2>(size).apply {
                    repeat(size) { _ ->
                        add(CardV2.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<CardInfo?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CardInfo> = CardInfoCreator()
    }
}
