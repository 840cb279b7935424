/*
 * Flattens a SpaceMenuState into one immutable value holding just what the space menu shows,
 * turning nullable summary data and async results into plain values or defaults. The companion's
 * from factory reads the state once and fills every field.
 */
package io.valleria.app.features.spaces

import app.matrix.MatrixItem
import com.airbnb.mvrx.Success
import io.valleria.chat.api.session.room.model.CaContent

/**
 * A missing summary gives null text fields, false for isPublic and 0 for joinedMembersCount.
 */
data class SpaceMenuUiSnapshot(
    val displayName: String?,
    val topic: String?,
    val isPublic: Boolean,
    val joinedMembersCount: Int,
    val avatarUrl: String?,
    val permalink: String?,
    val peopleYouKnow: List<MatrixItem.MemberItem>?,
    val selectBannerId: String?,
    val roomsCount: Int,
    val canEditSettings: Boolean,
    val canInvite: Boolean,
    val isLastAdmin: Boolean,
    val canEditLaunchApp: Boolean,
    val canEditBanner: Boolean,
    val canEditAgent: Boolean,
    val agentsCount: Int,
    val hasBannedMembers: Boolean,
    val caRightContent: String?,
    val showInviteSection: Boolean,
) {
    companion object {
        /**
         * Counts fall back to 0, so a state with three agents gives agentsCount 3 and a null
         * agents list gives 0.
         */
        fun from(state: SpaceMenuState): SpaceMenuUiSnapshot {
            // Every field read through this nullable summary needs a null-safe read and a default.
            val roomSummary = state.spaceSummary
            // Both values stay null unless the state field is a Success.
            val peopleYouKnow = (state.peopleYouKnow as? Success)?.invoke() as List<MatrixItem.MemberItem>?
            val caContract = (state.caContent as? Success)?.invoke() as CaContent?
            val caRightContent = caContract?.config?.contractAddress
            // The invite section shows when the user can invite or the space is public. For
            // example, canInvite false in a public space still shows it.
            return SpaceMenuUiSnapshot(
                displayName = roomSummary?.displayName,
                topic = roomSummary?.topic,
                isPublic = roomSummary?.isPublic == true,
                joinedMembersCount = roomSummary?.joinedMembersCount ?: 0,
                avatarUrl = roomSummary?.avatarUrl,
                permalink = state.permalink,
                peopleYouKnow = peopleYouKnow,
                selectBannerId = state.selectBanner?.id,
                roomsCount = state.roomsCount,
                canEditSettings = state.canEditSettings,
                canInvite = state.canInvite,
                isLastAdmin = state.isLastAdmin,
                canEditLaunchApp = state.canEditLaunchApp,
                canEditBanner = state.canEditBanner,
                canEditAgent = state.canEditAgent,
                agentsCount = state.agents?.size ?: 0,
                hasBannedMembers = state.hasBannedMembers,
                caRightContent = caRightContent,
                showInviteSection = state.canInvite || roomSummary?.isPublic == true,
            )
        }
    }
}
