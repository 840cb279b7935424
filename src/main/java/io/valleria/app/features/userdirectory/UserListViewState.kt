package io.valleria.app.features.userdirectory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.user.DirectoryUser

data class UserListViewState(
    val title: String = "",
    val actionText: String = "",
    val excludedUserIds: Set<String> = emptySet(),
    val singleSelection: Boolean = false,
    val inviteByEmail: Boolean = false,
    val searchTerm: String = "",
    val directoryUsers: Async<List<DirectoryUser>> = Uninitialized,
    /** The users picked so far, in the order they were picked. */
    val pendingSelections: List<DirectoryUser> = emptyList(),
    /** The e-mail address searched, as the identity server knows it. */
    val emailLookup: Async<SolsaFenUser> = Uninitialized,
    /** The e-mail addresses picked that no account has, to be invited by e-mail. */
    val pendingEmails: List<String> = emptyList()
) : MavericksState {
    constructor(args: UserListArgs) : this(
        title = args.title,
        actionText = args.actionText,
        excludedUserIds = args.excludedUserIds,
        singleSelection = args.singleSelection,
        inviteByEmail = args.inviteByEmail
    )

    fun isSelected(userId: String) = pendingSelections.any { it.userId == userId }

    fun isSelected(found: SolsaFenUser) = found.matrixId?.let { isSelected(it) } ?: (found.email in pendingEmails)
}
