/*
 * Carries an optional space id and a message-home flag between Android components as a Parcelable,
 * with writeToParcel and CREATOR using one field order.
 */
package io.valleria.app.features.home.space

import android.os.Parcel
import android.os.Parcelable

data class SpaceArgs(
    val spaceId: String?,
    val showMessageHome: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpaceArgs> =
            object : Parcelable.Creator<SpaceArgs> {
                override fun createFromParcel(source: Parcel): SpaceArgs =
                    SpaceArgs(
                        source.readString(),
                        source.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<SpaceArgs?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(spaceId)
        // The flag is stored as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (showMessageHome) 1 else 0)
    }
}
