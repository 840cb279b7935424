package io.valleria.app.features.home

import io.valleria.core.base.BaseTag

/** What the screens of the home activity ask it to do. */
sealed class HomeActivitySharedAction : BaseTag {
    /** Invite friends, from the me tab when [fromMe]. */
    data class InviteFriends(val fromMe: Boolean) : HomeActivitySharedAction()

    data class OpenLink(val url: String) : HomeActivitySharedAction()

    object OpenRoomFilter : HomeActivitySharedAction()

    data class ShareSpace(val spaceId: String) : HomeActivitySharedAction()

    object AddSpace : HomeActivitySharedAction()

    object CreateSpace : HomeActivitySharedAction()

    object JoinASpace : HomeActivitySharedAction()

    data class OpenSpaceInvite(val spaceId: String) : HomeActivitySharedAction()

    data class ShowSpaceSettings(val spaceId: String) : HomeActivitySharedAction()

    object SendSpaceFeedBack : HomeActivitySharedAction()
}
