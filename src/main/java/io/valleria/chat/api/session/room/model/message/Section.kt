/*
 * Models one section of a card (header and footer text, collapse settings and a list of widgets)
 * and parcels it by hand. The helper getters pick widgets out by their Widget subtype and return
 * null when the widget list is null. writeToParcel and SectionCreator must keep the same field
 * order and presence flags, because the parcel holds no field names.
 */
package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Class defining a section of a card
 */
@JsonClass(generateAdapter = true)
@Keep
data class Section(
    /**
     * The header of the section. Formatted text is supported.
     */
    val header: String? = null,

    /**
     * Indicates whether this section is collapsible.
     */
    val collapsible: Boolean?,

    /**
     * The number of uncollapsible widgets which remain visible even when a section
     * is collapsed.
     */
    val uncollapsibleWidgetsCount: Int?,

    /**
     * All the widgets of the section.
     */
    val widgets: List<Widget>? = null,

    /**
     * The footer of the section. Formatted text is supported.
     */
    val footer: String? = null,

    val type: String? = null
) : Parcelable {

    /**
     * Retrieve buttons if any in widgets section
     */
    fun getButtons(): List<Button>? =
        widgets?.filterIsInstance<Widget.ButtonListWidget>()?.firstOrNull()?.buttonList?.buttons

    fun getGrid(): List<Widget.GridWidget>? =
        widgets?.filterIsInstance<Widget.GridWidget>()

    /**
     * Joins the text of every DecoratedTextWidget in list order with newlines. For example, texts
     * "A" and "B" give "A\nB". A non-null list with no such widget gives an empty string, not
     * null.
     */
    fun getSectionDesc(): String? =
        widgets?.filterIsInstance<Widget.DecoratedTextWidget>()?.map { it.decoratedText.text }?.joinToString("\n")

    fun getSectionDescList(): List<Widget.DecoratedTextWidget>? =
        widgets?.filterIsInstance<Widget.DecoratedTextWidget>()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(header)
        // A nullable Boolean or Int is written as a presence flag, then the value only when the
        // flag is 1. So collapsible = false writes 1 then 0, and null writes a single 0.
        if (collapsible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (collapsible) 1 else 0)
        }
        if (uncollapsibleWidgetsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(uncollapsibleWidgetsCount)
        }
        // The list is written as a presence flag, then its size, then each widget as a Parcelable,
        // so the reader knows how many widgets to read.
        if (widgets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(widgets.size)
            widgets.forEach {
                dest.writeParcelable(it, flags)
            }
        }
        dest.writeString(footer)
        dest.writeString(type)
    }

    class SectionCreator : Parcelable.Creator<Section> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Section {
            val header = parcel.readString()
            // Reads mirror writeToParcel step for step: the flag int comes first, and the value
            // int is read only when the flag is non-zero.
            val isCollapsible = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val uncollapsibleWidgetsCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val widgets = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<Widget?>(count).apply {
                    repeat(count) {
                        add(parcel.readParcelable<Widget>(Section::class.java.classLoader))
                    }
                }
            }
            val footer = parcel.readString()
            val type = parcel.readString()
            return Section(header, isCollapsible, uncollapsibleWidgetsCount, widgets as List<Widget>?, footer, type)
        }

        override fun newArray(i: Int): Array<Section?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = SectionCreator()
    }
}
