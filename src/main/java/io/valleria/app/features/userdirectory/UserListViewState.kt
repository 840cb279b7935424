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
    val searchTerm: String = "",
    val directoryUsers: Async<List<DirectoryUser>> = Uninitialized,
    /** The users picked so far, in the order they were picked. */
    val pendingSelections: List<DirectoryUser> = emptyList()
) : MavericksState {
    constructor(args: UserListArgs) : this(
        title = args.title,
        actionText = args.actionText,
        excludedUserIds = args.excludedUserIds,
        singleSelection = args.singleSelection
    )

    fun isSelected(userId: String) = pendingSelections.any { it.userId == userId }
}
