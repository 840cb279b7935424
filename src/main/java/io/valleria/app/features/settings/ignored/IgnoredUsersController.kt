/*
 * Draws IgnoredUsersViewState: a "none" header when the list is empty, otherwise one user row per
 * id in state order. A tap is only reported through callback.
 */
package io.valleria.app.features.settings.ignored

import app.matrix.MatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.sectionHeader
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.core.resources.StringProvider

/** One row a ignored user; a tap asks to stop ignoring them. */
class IgnoredUsersController(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer,
) : TypedEpoxyController<IgnoredUsersViewState>() {

    interface Callback {
        fun onUserIdClicked(userId: String)
    }

    var callback: Callback? = null

    override fun buildModels(data: IgnoredUsersViewState?) {
        data ?: return
        if (data.ignoredUserIds.isEmpty()) {
            sectionHeader(stringProvider.getString(R.string.s2_ignored_none))
            return
        }
        // Each user id is also its row id, unique because the ids come from map keys. Each row
        // gets only the id; the other two MatrixItem fields are null.
        data.ignoredUserIds.forEach { userId ->
            UserItem_()
                .id(userId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.UserItem(userId, null, null))
                .itemClickAction { callback?.onUserIdClicked(userId) }
                .addTo(this)
        }
    }
}
