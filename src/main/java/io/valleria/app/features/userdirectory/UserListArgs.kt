package io.valleria.app.features.userdirectory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the user list is for: its title, its action, and the users it leaves out (already in the room). */
@Parcelize
data class UserListArgs(
    val title: String,
    val actionText: String,
    val excludedUserIds: Set<String> = emptySet(),
    val singleSelection: Boolean = false
) : Parcelable
