/*
 * Holds one card's content: a required header plus optional sections, footer, body, type, click
 * action and title. It flattens the card into an Android Parcel and back. writeToParcel and
 * CardCreator.createFromParcel must touch fields in the same order: header, sections, footer,
 * body, type, onClick, title. Each nullable nested object is preceded by an int flag, 1 when
 * present and 0 when null, which the reader checks before reading the object.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Card(
    val header: Header,
    val sections: List<Section>?,
    val footer: TitleIcon? = null,
    val body: Body? = null,
    val type: String? = null,
    val onClick: OnClick? = null,
    val title: TitleIcon? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The header gets no flag because it is never null, so the reader calls Header.CREATOR
            // first with no check.
            header.writeToParcel(this, flags)
            // Sections are written as the flag, then the size, then each section in order. An
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            sections?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { section ->
                    section.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
            footer?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            body?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // The type gets no flag because writeString records a null itself and readString
            // returns it.
            writeString(type)
            onClick?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            title?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = CardCreator()
    }

    class CardCreator : Parcelable.Creator<Card> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order exactly.
         * Moving any argument would misalign every later read.
         */
        override fun createFromParcel(parcel: Parcel): Card = Card(
            Header.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Section>(size).also {
                    repeat(size) { _ ->
                        it.add(Section.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else TitleIcon.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Body.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else OnClick.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TitleIcon.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
    }
}
