package typing

import io.valleria.app.R
import io.valleria.chat.api.session.room.timeline.SenderInfo
import io.valleria.core.resources.StringProvider

/**
 * Says who is typing in a room: one name, two names, or the first two and how many more.
 */
class TypingHelper(private val stringProvider: StringProvider) {
    fun getTypingMessage(typingUsers: List<SenderInfo>): String {
        val names = typingUsers.map { it.displayName?.takeIf { name -> name.isNotBlank() } ?: it.userId }
        return when (names.size) {
            0 -> ""
            1 -> stringProvider.getString(R.string.room_one_user_is_typing, names[0])
            2 -> stringProvider.getString(R.string.room_two_users_are_typing, names[0], names[1])
            else -> stringProvider.getString(R.string.room_many_users_are_typing, names[0], names[1])
        }
    }
}
