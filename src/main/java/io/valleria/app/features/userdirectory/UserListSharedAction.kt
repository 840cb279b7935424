/*
 * UserListSharedAction is what the user list sends to the screen hosting it: Close, or
 * OnUsersSelected with the picked users and the picked addresses, which default to none.
 */
package io.valleria.app.features.userdirectory

import io.valleria.chat.api.session.user.DirectoryUser
import io.valleria.core.base.BaseTag

sealed class UserListSharedAction : BaseTag {
    object Close : UserListSharedAction()
    data class OnUsersSelected(val selectedUsers: List<DirectoryUser>, val selectedEmails: List<String> = emptyList()) : UserListSharedAction()
}
