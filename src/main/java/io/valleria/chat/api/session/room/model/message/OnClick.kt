package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * A click object.
 * A click object is an object describing the action to perform
 * by the client when the identified component is clicked.
 */
@JsonClass(generateAdapter = true)
@Keep
data class OnClick(
        /**
         * Object describing a link to open.
         */
        val openLink: OpenLink?,
        val action: Action?
) : Parcelable {

    /**
     * The read order must mirror writeToParcel: a flag for openLink and its body, then a flag for
     * action and its body. A flag of 0 means null, and no body follows it.
     */
    class OnClickCreator : Parcelable.Creator<OnClick> {
        override fun newArray(size: Int): Array<OnClick?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): OnClick {
            return OnClick(
                    if (parcel.readInt() == 0) null else OpenLink.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnClick> = OnClickCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable field is written as an int flag (1 = present, 0 = null), followed by the
     * object only when it is present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (openLink != null) {
            dest.writeInt(1)
            openLink.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        if (action != null) {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        } else dest.writeInt(0)
    }
}
