/*
 * Carries a room id between Android components as a Parcelable, writing and reading that single
 * string by hand.
 */
package io.valleria.app.features.home.room.list.actions

import android.os.Parcel
import android.os.Parcelable

data class RoomListActionsArgs(val roomId: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RoomListActionsArgs> {
        override fun createFromParcel(parcel: Parcel): RoomListActionsArgs {
            // The id is read back in the same position it was written. The !! throws if a null
            // string comes back.
            return RoomListActionsArgs(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RoomListActionsArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android's Parcelable
         * machinery looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoomListActionsArgs> = Creator()
    }
}
