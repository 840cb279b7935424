package typing

import io.valleria.app.R
import io.valleria.core.resources.StringProvider

/** The line that says who is typing in a room. */
class TypingHelper(private val stringProvider: StringProvider) {
    fun getTypingMessage(typingUserNames: List<String>): String = when (typingUserNames.size) {
        0 -> ""
        1 -> stringProvider.getString(R.string.room_one_user_is_typing, typingUserNames[0])
        else -> stringProvider.getString(R.string.room_many_users_are_typing, typingUserNames.joinToString())
    }
}
