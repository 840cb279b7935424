package io.valleria.chat.api.session.threads

/** Where a message stands among the threads of its room: an answer in the thread of [rootThreadEventId], or not in one. */
data class ThreadDetails(
    val isThread: Boolean = false,
    val rootThreadEventId: String? = null,
)
