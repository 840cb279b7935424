package io.valleria.app.features.userdirectory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the user list is for: its title, its action, the users it leaves out (already in the room), and whether an e-mail address no account has may be picked. */
@Parcelize
data class UserListArgs(
    val title: String,
    val actionText: String,
    val excludedUserIds: Set<String> = emptySet(),
    val singleSelection: Boolean = false,
    val inviteByEmail: Boolean = false
) : Parcelable
