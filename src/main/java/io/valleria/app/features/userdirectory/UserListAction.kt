/*
 * The user list's inputs: a new search text, a toggle of one directory user, and a toggle of one
 * e-mail entry.
 */
package io.valleria.app.features.userdirectory

import io.valleria.chat.api.session.user.DirectoryUser
import io.valleria.core.base.ViewMarker

sealed class UserListAction : ViewMarker {
    data class SearchUsers(val value: String) : UserListAction()
    data class ToggleSelection(val user: DirectoryUser) : UserListAction()
    data class ToggleEmail(val found: SolsaFenUser) : UserListAction()
}
