package app.directory

import app.matrix.MatrixItem
import app.user.User

/** Users of the homeserver as the app shows them. */
object DirectoryUserItems {
    fun toMatrixItem(user: User): MatrixItem = MatrixItem.MatrixItemMember(user.userId, user.displayName, user.avatarUrl)
}
