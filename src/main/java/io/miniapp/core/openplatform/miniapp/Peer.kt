/*
 * Holds optional user, room and access-hash identifiers; @Keep stops shrinking tools from removing
 * it.
 */
package io.miniapp.core.openplatform.miniapp

import androidx.annotation.Keep

@Keep
data class Peer(
    val userId: String?,
    val roomId: String?,
    val accessHash: String?
)
