/*
 * Lists the space settings menu actions as a sealed interface of stateless singleton data objects,
 * so a `when` over an action can be exhaustive and each action is equal only to itself.
 */
package io.valleria.app.features.spaces

/**
 * Actions from the space settings menu.
 */
sealed interface SpaceSettingsMenuAction {
    /**
     * As a data object, each action's toString gives just its name, such as InvitePeople.
     */
    data object InvitePeople : SpaceSettingsMenuAction

    data object ExploreRooms : SpaceSettingsMenuAction

    data object CopyLink : SpaceSettingsMenuAction

    data object ShowMembers : SpaceSettingsMenuAction

    data object BannedMembers : SpaceSettingsMenuAction

    data object LeaveSpace : SpaceSettingsMenuAction

    data object SpaceSettings : SpaceSettingsMenuAction

    data object EditAgent : SpaceSettingsMenuAction

    data object AutoLaunchMiniApp : SpaceSettingsMenuAction

    data object EditBanner : SpaceSettingsMenuAction

    data object ContractAddress : SpaceSettingsMenuAction

    data object AddToHomeScreen : SpaceSettingsMenuAction
}
