/*
 * Shows who is typing as one line, hidden when the list of users is empty.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import app.user.User

/**
 * Who is typing in the room, at the end of the timeline.
 */
abstract class TypingItem : BindableModel<TypingItem.TypingHolder>(R.layout.item_timeline_typing) {

    var avatarRenderer: AvatarRenderer? = null
    var users: List<User> = emptyList()

    override fun bind(holder: TypingHolder) {
        super.bind(holder)
        // A null or blank display name falls back to the user id.
        val names = users.map { it.displayName?.takeIf { name -> name.isNotBlank() } ?: it.userId }
        holder.typingView.isVisible = names.isNotEmpty()
        // No names gives empty text; one name fills the single-user string; two or more, such as
        // Ann and Bo, are joined as Ann, Bo into the many-users string.
        holder.typingView.text = when (names.size) {
            0 -> ""
            1 -> holder.view.context.getString(R.string.room_one_user_is_typing, names[0])
            else -> holder.view.context.getString(R.string.room_many_users_are_typing, names.joinToString())
        }
    }

    class TypingHolder : EpoxyHolder() {
        val typingView: TextView by bind(R.id.typingTextView)
    }
}
