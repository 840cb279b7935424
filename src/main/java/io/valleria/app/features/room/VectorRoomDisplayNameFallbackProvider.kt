package io.valleria.app.features.room

import android.content.Context
import javax.inject.Provider

/**
 * The names a room gets when it has none of its own, for the chat SDK.
 */
class VectorRoomDisplayNameFallbackProvider(
    private val context: Context,
    private val activeSessionHolder: Provider<*>,
) {
    fun getNameForEmptyRoom(isDirect: Boolean): String = if (isDirect) "Empty chat" else "Empty room"

    fun getNameFor1member(name: String): String = name

    fun getNameFor2members(name1: String, name2: String): String = "$name1 and $name2"

    fun getNameFor3membersAndMore(name1: String, name2: String, remainingCount: Int): String =
        "$name1, $name2 and $remainingCount others"
}
