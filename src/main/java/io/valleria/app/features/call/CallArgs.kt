/*
 * Packs one call's room, call and participant ids plus direction and video flags into an Android
 * Parcel and rebuilds them; createFromParcel must read fields in exactly the order writeToParcel
 * writes them.
 */
package io.valleria.app.features.call

import android.os.Parcel
import android.os.Parcelable

data class CallArgs(
    val signalingRoomId: String,
    val callId: String,
    val participantUserId: String,
    val isIncomingCall: Boolean,
    val isVideoCall: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(signalingRoomId)
        dest.writeString(callId)
        dest.writeString(participantUserId)
        // Written as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt(if (isIncomingCall) 1 else 0)
        dest.writeInt(if (isVideoCall) 1 else 0)
    }

    class Creator : Parcelable.Creator<CallArgs> {
        override fun createFromParcel(parcel: Parcel): CallArgs {
            return CallArgs(
                signalingRoomId = parcel.readString()!!,
                callId = parcel.readString()!!,
                participantUserId = parcel.readString()!!,
                isIncomingCall = parcel.readInt() != 0,
                isVideoCall = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CallArgs?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where Android's Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CallArgs> = Creator()
    }
}
