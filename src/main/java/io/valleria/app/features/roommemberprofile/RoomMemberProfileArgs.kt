package io.valleria.app.features.roommemberprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomMemberProfileArgs(
    val userId: String,
    /** The room the member is seen in; without one, only the user's own actions are offered. */
    val roomId: String? = null
) : Parcelable

/** The user a "not found" screen names: [userName] if known, else [userId] heads it. */
@Parcelize
data class UserProfileArgs(val userId: String, val userName: String? = null) : Parcelable
