/*
 * Parcelable pair of a space id and an integer type, written and read by hand.
 */
package io.valleria.app.features.bindthird

import android.os.Parcel
import android.os.Parcelable

data class BindDirectoryArgs(
    val spaceId: String,
    val type: Int,
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(spaceId)
            writeInt(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<BindDirectoryArgs> {
        override fun createFromParcel(parcel: Parcel): BindDirectoryArgs {
            return parcel.run {
                // Reads must follow writeToParcel's order, string then int; a null string fails
                // the non-null assertion.
                BindDirectoryArgs(readString()!!, readInt())
            }
        }

        override fun newArray(size: Int): Array<out BindDirectoryArgs?>? {
            return arrayOfNulls<BindDirectoryArgs?>(size)
        }
    }
}
