/*
 * Carries the room id that the invite view state is built from.
 */
package io.valleria.app.features.invite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteUsersToRoomArgs(val roomId: String) : Parcelable
