/*
 * Defines message payloads of four kinds (plain text, card, app and attachments) as one sealed
 * Parcelable family, so a payload can cross process or bundle boundaries and be rebuilt as the
 * same subtype. Each subtype writes its fields in a fixed order in writeToParcel, and its CREATOR
 * companion reads them back in exactly that order. Any change to one side must be mirrored on the
 * other. withTitle and withAppData return modified copies through the data class copy function and
 * never change the receiver.
 */
package app.chat.message

import android.os.Parcel
import android.os.Parcelable
import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.chat.api.session.room.model.message.CardInfo

sealed class MessageContent : Parcelable {
    /**
     * Puts newTitle into additionalContent and leaves title untouched. Only AppContent and
     * CardContent support this; TextContent and AttachmentsContent give null, so callers must
     * handle a null result.
     */
    fun withTitle(newTitle: String?): MessageContent? {
        return when (this) {
            is AppContent -> copy(additionalContent = newTitle)
            is CardContent -> copy(additionalContent = newTitle)
            else -> null
        }
    }

    /**
     * Non-app content comes back as the same instance unchanged, so this call is a no-op for the
     * other three subtypes.
     */
    fun withAppData(appData: AppSummary): MessageContent {
        return (this as? AppContent)?.copy(appData = appData) ?: this
    }

    data class TextContent(val text: String) : MessageContent() {
        /**
         * Writes a single string. The CREATOR below reads exactly one string back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Replaces the data class default so the output starts with a short kind tag, for example
         * Text(text=hi).
         */
        override fun toString(): String {
            return "Text(text=$text)"
        }

        companion object CREATOR : Parcelable.Creator<TextContent> {
            override fun createFromParcel(parcel: Parcel): TextContent {
                // The !! relies on text being non-null when it was written, which its type
                // guarantees.
                return TextContent(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TextContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CardContent(
        val title: String?,
        val info: CardInfo,
        val additionalContent: String? = null,
    ) : MessageContent() {
        /**
         * The field order is title, then info, then additionalContent. createFromParcel must read
         * them in this same order, or the fields are read into the wrong slots.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeParcelable(info, flags)
            parcel.writeString(additionalContent)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Card(title=$title, info=$info, additionalContent=$additionalContent)"
        }

        companion object CREATOR : Parcelable.Creator<CardContent> {
            override fun createFromParcel(parcel: Parcel): CardContent {
                return CardContent(
                    title = parcel.readString(),
                    info = parcel.readParcelable(CardContent::class.java.classLoader)!!,
                    additionalContent = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CardContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AppContent(
        val title: String?,
        val appData: AppSummary,
        val additionalContent: String? = null,
    ) : MessageContent() {
        /**
         * Uses the same three-slot layout as CardContent, with appData in the middle slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeParcelable(appData, flags)
            parcel.writeString(additionalContent)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "App(title=$title, appData=$appData, additionalContent=$additionalContent)"
        }

        companion object CREATOR : Parcelable.Creator<AppContent> {
            override fun createFromParcel(parcel: Parcel): AppContent {
                return AppContent(
                    title = parcel.readString(),
                    appData = parcel.readParcelable(AppContent::class.java.classLoader)!!,
                    additionalContent = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AppContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AttachmentsContent(
        val attachmentData: List<Parcelable>
    ) : MessageContent() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The size goes first so the reader knows how many entries follow; for two attachments
            // the parcel holds 2 and then two parcelables.
            parcel.writeInt(attachmentData.size)
            attachmentData.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Attachments(attachmentData=$attachmentData)"
        }

        companion object CREATOR : Parcelable.Creator<AttachmentsContent> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AttachmentsContent {
                // List(n) calls the reader n times in order, which matches the entries written
                // after the count.
                return AttachmentsContent(
                    // Entries are kept exactly as read, null ones included
                    attachmentData = List(parcel.readInt()) {
                        parcel.readParcelable<Parcelable>(AttachmentsContent::class.java.classLoader)
                    } as List<Parcelable>
                )
            }

            override fun newArray(size: Int): Array<AttachmentsContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The empty companion gives extension functions a MessageContent.Companion receiver to attach
     * to.
     */
    companion object
}
