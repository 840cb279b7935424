/*
 * Inputs the join rule view model handles and the one-off events it posts to the screen.
 */
package io.valleria.app.features.roomprofile.settings.joinrule.advanced

import io.valleria.core.base.BaseMarker
import io.valleria.core.base.ViewMarker

sealed class RoomJoinRuleChooseRestrictedActions : ViewMarker {
    /**
     * rule is a join_rules value; choosing the controller's RESTRICTED value also posts
     * NavigateToChooseRestricted.
     */
    data class SelectJoinRuleType(val rule: String) : RoomJoinRuleChooseRestrictedActions()
    data class ToggleSelection(val spaceId: String) : RoomJoinRuleChooseRestrictedActions()
    object Save : RoomJoinRuleChooseRestrictedActions()
}

sealed class RoomJoinRuleChooseRestrictedEvents : BaseMarker {
    object NavigateToChooseRestricted : RoomJoinRuleChooseRestrictedEvents()
    object Success : RoomJoinRuleChooseRestrictedEvents()
    /**
     * Carries whatever sending the join rules event threw.
     */
    data class Failure(val throwable: Throwable) : RoomJoinRuleChooseRestrictedEvents()
}
