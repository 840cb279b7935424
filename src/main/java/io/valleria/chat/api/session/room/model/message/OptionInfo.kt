package io.valleria.chat.api.session.room.model.message

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * Description of a single option for a component.
 */
@JsonClass(generateAdapter = true)
@Keep
data class OptionInfo(
        /**
         * An human-readable and human-friendly text describing this option.
         */
        val name: String?,

        /**
         * The type of the option.
         */
        val type: String?,

        /**
         * Whether the option is required or not. Optional.
         */
        val required: Boolean?,

        /**
         * A detailed description of what this option represents.
         */
        val description: String?,

        val value: String?
) : Parcelable {

    class OptionInfoCreator : Parcelable.Creator<OptionInfo> {
        override fun newArray(size: Int): Array<OptionInfo?> = arrayOfNulls(size)
        /**
         * The fields are read in the same order that writeToParcel writes them. readString returns
         * the null that writeString stored for a null field.
         */
        override fun createFromParcel(parcel: Parcel): OptionInfo {
            return OptionInfo(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionInfo> = OptionInfoCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * A Boolean? has no direct Parcel form, so required is written as a presence int (0 = null)
     * and then, only when present, as 1 or 0 for its value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        dest.writeInt(if (required == null) 0 else 1)
        if (required != null) {
            dest.writeInt(if (required) 1 else 0)
        }
        dest.writeString(description)
        dest.writeString(value)
    }
}
