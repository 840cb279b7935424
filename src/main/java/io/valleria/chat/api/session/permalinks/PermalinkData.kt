package io.valleria.chat.api.session.permalinks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a link to the app points at.
 */
sealed class PermalinkData {
    data class RoomLink(val roomIdOrAlias: String, val eventId: String?, val viaParameters: List<String>) : PermalinkData()

    data class UserLink(val userId: String) : PermalinkData()

    /** A wallet address, with the chain it is on. */
    @Parcelize
    data class WalletAddress(val address: String, val chain: String?) : PermalinkData(), Parcelable

    data class FallbackLink(val url: String) : PermalinkData()
}
