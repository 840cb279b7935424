package io.valleria.chat.api.session.pushers

/** The pushers of the account, kept by the homeserver. */
interface PushersService {
    /** Reads the pushers of the account from the homeserver. */
    suspend fun getPushers(): List<Pusher>

    /** Removes [pusher] from the homeserver: it gets no more notifications. */
    suspend fun removePusher(pusher: Pusher)
}
